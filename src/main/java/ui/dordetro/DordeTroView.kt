/*
 * Container for the bundle, holding a title, the image row, one card per product and the footer.
 * bind clears the content and rebuilds it in order: images (only if there is a header), product
 * cards, then the footer. The view acts as the callback for its children. Checkbox changes refresh
 * the images and the footer, card taps track the product and navigate, and the footer button adds
 * the selected items to the cart. The nullable fields are set only in bind, so earlier callbacks
 * do nothing.
 */
package ui.dordetro

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.dordetro.model.DordeTroFooterViewObject
import app.dordetro.model.DordeTroHeaderViewObject
import app.dordetro.model.DordeTroProductViewObject
import app.dordetro.model.DordeTroViewObject
import app.cart.state.CartActions
import app.navigation.NavigationRouter
import app.ui.binding.LabelLinearBinding
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.campaigns.dordetro.DordeTroAddToCart
import br.com.qualanix.qualanix.campaigns.dordetro.DordeTroCallback
import br.com.qualanix.qualanix.campaigns.dordetro.DordeTroTotals
import br.com.qualanix.qualanix.campaigns.dordetro.DordeTroTracker

class DordeTroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DordeTroCallback {

    private val binding: LabelLinearBinding

    private var tabsNavigator: NavigationRouter? = null

    private var dordeTroModel: DordeTroTotals? = null

    private var cartAction: DordeTroAddToCart? = null

    private var tracker: DordeTroTracker? = null

    /**
     * The images view and the footer are created once and reused on every bind. removeAllViews
     * detaches them first, because adding a view that still has a parent throws.
     */
    private val imagesView: DordeTroImagesView = DordeTroImagesView(context)
    private val footerView: DordeTroFooterView = DordeTroFooterView(context)

    init {
        orientation = VERTICAL
        inflate(context, R.layout.label_linear, this)

        binding = LabelLinearBinding.bind(this)
    }

    /**
     * The footer is rebuilt from the current totals object each time, and nothing happens before
     * bind.
     */
    private fun updateFooter() {
        val totals = dordeTroModel ?: return

        footerView.bind(
            DordeTroFooterViewObject(
                allProductsPrice = totals.totalPrice,
                allProductsSubscriberPrice = totals.totalSubscriberPrice
            ), this
        )
    }

    private fun bindImages(header: DordeTroHeaderViewObject) {
        imagesView.bind(header)
        binding.content.addView(imagesView)
    }

    /**
     * position != 0 keeps the first product from getting a card click. With three products, only
     * the cards at positions 1 and 2 open the product.
     */
    private fun addProductItems(products: List<DordeTroProductViewObject>, listener: DordeTroCallback) {
        products.forEachIndexed { position, product ->
            DordeTroItemView(context).apply {
                bind(product, listener, position != 0)
                binding.content.addView(this)
            }
        }
    }

    override fun onProductSelected(product: DordeTroProductViewObject) {
        // Tracking happens even when there is no slug.
        tracker?.trackPurchase(listOf(product))

        product.readSlug()?.let {
            tabsNavigator?.toProduct(it, product.readProductSku())
        }
    }

    override fun onCartCleared() {
        cartAction?.addSelectedToCart()
    }

    /**
     * Runs on every checkbox change: the image row is updated first, then the footer is rebound
     * from dordeTroModel.
     */
    override fun onVariantChanged(productSku: String, selected: Boolean) {
        imagesView.updateSelection(productSku, selected)
        updateFooter()
    }

    fun bind(
        viewObject: DordeTroViewObject,
        tabsNavigator: NavigationRouter,
        cartManager: CartActions,
        dordeTroTracker: DordeTroTracker
    ) {
        isVisible = true

        dordeTroModel = DordeTroTotals(
            dordeTroItems = viewObject.readProducts()
        )

        cartAction = DordeTroAddToCart(
            dordeTroItems = viewObject.readProducts(),
            cartManager = cartManager,
            tracker = dordeTroTracker
        )

        this.tabsNavigator = tabsNavigator
        tracker = dordeTroTracker

        // Clearing first keeps repeated binds from stacking duplicate rows.
        binding.content.removeAllViews()
        binding.label.text = viewObject.readTitle()

        viewObject.readHeader()?.let(::bindImages)
        addProductItems(viewObject.readProducts(), this)
        // The footer is bound before it is added, and added last so it sits below the product
        // cards.
        updateFooter()
        binding.content.addView(footerView)
    }
}
