/*
 * Renders a checkout's products as rows of CartProductItemView inside this ConstraintLayout. bind
 * chooses a layout from the order's subscribed flag. A subscribed order shows the subscribed label
 * and then either an empty state or the disabled products, with an info button that opens a
 * dialog. Any other order hides all three of those groups. The default products are always listed
 * in the cart container, and getSelectedProduct later scans those rows.
 */
package br.com.qualanix.qualanix.cart.presentation.views.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.cart.presentation.views.product.CartProductItemView.ProductItemListener
import br.com.qualanix.qualanix.core.cart.response.CartSubscriptionPeriodResponse
import br.com.qualanix.qualanix.core.extensions.positiveButton
import br.com.qualanix.qualanix.core.extensions.setDialogTitle
import br.com.qualanix.qualanix.core.extensions.showDialog
import app.cart.CartItem
import app.cart.CheckoutResponse
import commonresources.R as CommonR
import databinding.ViewCartProductsBinding

class CartProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The binding is inflated with this view as parent, so its child views are placed inside this
     * layout.
     */
    private val binding = ViewCartProductsBinding.inflate(LayoutInflater.from(context), this)

    private fun showHitchhikeInfoDialog() {
        context.showDialog {
            setDialogTitle(context.getString(R.string.hitchhike_info_title))
            setMessage(context.getString(R.string.hitchhike_info_message))
            positiveButton(context.getString(CommonR.string.dialog_positive_button))
        }
    }

    private fun addHitchhikeProducts(
        products: List<CartItem>,
        paymentPeriods: List<CartSubscriptionPeriodResponse>,
        listener: ProductItemListener
    ) {
        // The container is cleared first, so binding again replaces the rows instead of appending
        // to them.
        binding.hitchhikeProductsContainer.removeAllViews()
        products.forEach { itemCart ->
            val itemView = CartProductItemView(context)
            // These rows are always bound with the subscription flag set to true, whatever the
            // order's own flag is.
            itemView.bind(itemCart, paymentPeriods, true, listener)
            binding.hitchhikeProductsContainer.addView(itemView)
        }
    }

    private fun addCartProducts(
        products: List<CartItem>?,
        paymentPeriods: List<CartSubscriptionPeriodResponse>,
        isSubscription: Boolean,
        listener: ProductItemListener
    ) {
        binding.cartProductsContainer.removeAllViews()
        // A null list leaves the cart container empty after it has been cleared.
        products?.forEach { itemCart ->
            val itemView = CartProductItemView(context)
            itemView.bind(itemCart, paymentPeriods, isSubscription, listener)
            binding.cartProductsContainer.addView(itemView)
        }
    }

    private fun showSubscribedOrder(
        orderResponse: CheckoutResponse,
        paymentPeriods: List<CartSubscriptionPeriodResponse>,
        listener: ProductItemListener
    ) {
        binding.subscribedProductsLabelGroup.visibility = View.VISIBLE

        val hitchhikeItems = orderResponse.getDisabledProducts()
        // A null or empty list shows the empty state and hides the whole disabled-products group.
        if (hitchhikeItems.isNullOrEmpty()) {
            binding.hitchhikeEmptyState.root.visibility = View.VISIBLE
            binding.hitchhikeViewsGroup.visibility = View.GONE
        } else {
            binding.hitchhikeEmptyState.root.visibility = View.GONE
            binding.hitchhikeViewsGroup.visibility = View.VISIBLE

            // The click listener is set on each bind that has disabled products, replacing any
            // earlier listener.
            binding.hitchhikeInfoButton.setOnClickListener(::onHitchhikeInfoClick)
            addHitchhikeProducts(hitchhikeItems, paymentPeriods, listener)
        }
    }

    /**
     * The View parameter exists only so this method fits the click listener's signature for the
     * method reference.
     */
    private fun onHitchhikeInfoClick(@Suppress("UNUSED_PARAMETER") v: View) {
        showHitchhikeInfoDialog()
    }

    fun bind(
        orderResponse: CheckoutResponse,
        paymentPeriods: List<CartSubscriptionPeriodResponse>,
        listener: ProductItemListener
    ) {
        if (orderResponse.subscribed) {
            showSubscribedOrder(orderResponse, paymentPeriods, listener)
        } else {
            // All three subscribed-only groups are hidden, so nothing from an earlier subscribed
            // bind stays visible.
            binding.subscribedProductsLabelGroup.visibility = View.GONE
            binding.hitchhikeEmptyState.root.visibility = View.GONE
            binding.hitchhikeViewsGroup.visibility = View.GONE
        }

        // This runs in both branches, with the order's subscribed flag passed as each row's
        // subscription flag.
        addCartProducts(orderResponse.getDefaultProducts(), paymentPeriods, orderResponse.subscribed, listener)
    }

    fun getSelectedProduct(): CartProductItemView? {
        var selectedProduct: CartProductItemView? = null
        // showPeriodError() runs on every item, not only up to the first match
        binding.cartProductsContainer.children.forEach { child ->
            if (child is CartProductItemView && child.showPeriodError() && selectedProduct == null) {
                selectedProduct = child
            }
        }
        return selectedProduct
    }
}
