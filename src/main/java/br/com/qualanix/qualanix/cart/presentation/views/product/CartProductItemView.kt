/*
 * Shows one cart line item, including its image, name, quantity, prices, discount badge,
 * subscription period selector, gift options and delivery info. It reports user actions through
 * ProductItemListener. The host calls bind for each item; bind stores the item and listener, then
 * runs the update steps in a fixed order and wires the click handlers. showPeriodError reads the
 * item stored by bind, so it does nothing until bind has run. Gift rows are created on every bind
 * and tracked in giftViews, so a later bind can remove them before adding new ones.
 */
package br.com.qualanix.qualanix.cart.presentation.views.product

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.qualanix.qualanix.AppResourceIds
import br.com.qualanix.qualanix.core.cart.response.CartSubscriptionPeriodResponse
import br.com.qualanix.qualanix.core.extensions.addCancelButton
import br.com.qualanix.qualanix.core.extensions.addPositiveButton
import br.com.qualanix.qualanix.core.extensions.setBackgroundTintRes
import br.com.qualanix.qualanix.core.extensions.setBadgeColor
import br.com.qualanix.qualanix.core.extensions.setDialogTitle
import br.com.qualanix.qualanix.core.extensions.setTextColorRes
import br.com.qualanix.qualanix.core.extensions.setTintRes
import br.com.qualanix.qualanix.core.extensions.showDialog
import databinding.CartProductItemBinding
import designsystem.CommonStrings
import designsystem.TextAppearances
import app.cart.CartItem
import app.cart.ShippingOptions
import styles.ThemeAttributes
import theme.resolveColor

class CartProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CartProductItemBinding
    /**
     * Null until bind runs. showPeriodError returns false while it is null.
     */
    private var product: CartItem? = null
    private var listener: ProductItemListener? = null
    private var periods: List<CartSubscriptionPeriodResponse>? = null
    /**
     * Holds the gift rows that showGiftItems added, so the next bind can remove exactly those from
     * the container and leave the rest of its children in place.
     */
    private val giftViews = mutableListOf<CartProductGiftView>()

    init {
        orientation = VERTICAL
        // The layout is inflated into this view first, so binding over this can find its children.
        // Creating binding before inflating would fail.
        inflate(context, AppResourceIds.LayoutResources.cartProductItemView, this)
        binding = CartProductItemBinding.bind(this)
    }

    fun bind(product: CartItem, periods: List<CartSubscriptionPeriodResponse>, isSubscription: Boolean, listener: ProductItemListener) {
        this.product = product
        this.listener = listener
        this.periods = periods
        // Removing the old gift rows here keeps a rebind from stacking the previous item's gifts
        // on top of the new ones.
        this.giftViews.forEach { binding.cartProductGiftsContainer.removeView(it) }
        this.giftViews.clear()

        binding.cartProductItemImage.loadImage(product.image)
        binding.cartProductItemName.text = product.name

        binding.cartProductItemQuantity.text = product.quantity.toString()

        // Order matters here, because updateDiscounts and updatePrices both set the visibility of
        // cartProductItemDiscountValue and the later call wins.
        updateDiscounts(product)
        updatePrices(product, isSubscription)
        updatePeriods(product, isSubscription, periods)
        updateGifts(product, isSubscription)
        updateDelivery(product.analytics)
        setupListeners(product)
    }

    /** Highlights the period selector in error state; returns whether the error is shown. */
    fun showPeriodError(): Boolean {
        // Returns false without any visual change when nothing is bound or when the item already
        // has a period. The caller uses the result to know whether an error was shown.
        val product = product ?: return false
        if (!product.isPeriodEmpty) return false
        // These error colours stay until the next bind, where updatePeriods resets the text
        // colour, icon and tints and hides the error text.
        binding.cartProductPeriodText.setTextColor(ContextCompat.getColor(context, TextAppearances.errorColor))
        binding.cartProductPeriodImage.setTintRes(TextAppearances.errorColor)
        binding.cartProductPeriodIcon.setImageDrawable(ContextCompat.getDrawable(context, AppResourceIds.DrawableResources.periodErrorIcon))
        binding.cartProductPeriodIcon.setTintRes(TextAppearances.errorColor)
        binding.cartProductPeriodErrorText.visibility = View.VISIBLE
        return true
    }

    private fun updateQuantity(product: CartItem, quantity: Int) {
        binding.cartProductItemQuantity.text = quantity.toString()
        // Only the label changes locally. The listener decides what happens to the item, and the
        // stored product keeps its old quantity until bind is called again.
        listener?.onQuantityChanged(product, quantity)
    }

    private fun updateDiscounts(product: CartItem) {
        // The container shows if either a badge or a struck-through list price exists. For
        // example, a tag with no list price shows the container with only the badge.
        val hasDiscounts = product.discountTag != null || product.displayListPrice != null
        binding.cartProductDiscountsContainer.visibility = if (hasDiscounts) View.VISIBLE else View.GONE

        product.discountTag.let { discount ->
            if (discount != null) {
                binding.cartProductItemDiscountValue.visibility = View.VISIBLE
                binding.cartProductItemDiscountPercentageBadge.apply {
                    visibility = View.VISIBLE
                    text = discount.title
                    setBadgeColor(discount.color)
                }
            } else {
                // updatePrices runs next and sets this view's visibility again from
                // displayListPrice.
                binding.cartProductItemDiscountValue.visibility = View.GONE
                binding.cartProductItemDiscountPercentageBadge.visibility = View.GONE
            }
        }
    }

    private fun updatePrices(product: CartItem, isSubscription: Boolean) {
        product.displayListPrice.let { oldPrice ->
            if (oldPrice != null) {
                binding.cartProductItemDiscountValue.apply {
                    // Adds the strike-through flag with a bitwise or, so the text's other paint
                    // flags are kept.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = oldPrice
                }
                binding.cartProductItemDiscountValue.visibility = View.VISIBLE
            } else {
                binding.cartProductItemDiscountValue.visibility = View.GONE
            }
        }

        binding.cartProductItemPrice.text = product.displayPrice
        binding.cartProductItemPrice.setTextColorRes(if (isSubscription) TextAppearances.subscriptionColor else TextAppearances.defaultColor)
    }

    private fun updatePeriods(product: CartItem, isSubscription: Boolean, periods: List<CartSubscriptionPeriodResponse>) {
        // The colour is null for non-subscription carts, which hides the whole period section.
        // Subscription items marked unavailable get the default colour, and all other subscription
        // items get the subscription colour.
        val color = if (isSubscription) {
            if (product.unavailable == true) TextAppearances.defaultColor else TextAppearances.subscriptionColor
        } else null

        if (color != null) {
            binding.cartSideColorLineView.visibility = View.VISIBLE
            binding.cartSideColorLineView.background = ContextCompat.getDrawable(context, color)
            binding.cartProductGiftsLabelSideColorLine.setBackgroundTintRes(color)
            binding.cartProductGiftLabelImage.setTintRes(color)

            // The text and the image share one handler, and both pass the periods list given to
            // this bind along with the item.
            val onClick = OnClickListener { listener?.onPeriodSelected(periods, product) }

            binding.cartProductPeriodText.visibility = View.VISIBLE
            binding.cartProductPeriodText.text = product.periodText
            // Setting the theme colour on every bind undoes the error colour that showPeriodError
            // may have applied.
            binding.cartProductPeriodText.setTextColor(context.resolveColor(ThemeAttributes.periodTextColor))
            binding.cartProductPeriodText.setOnClickListener(onClick)

            binding.cartProductPeriodImage.visibility = View.VISIBLE
            binding.cartProductPeriodImage.setTintRes(TextAppearances.periodColor)
            binding.cartProductPeriodImage.setOnClickListener(onClick)

            binding.cartProductPeriodIcon.setImageDrawable(ContextCompat.getDrawable(context, AppResourceIds.DrawableResources.periodIcon))
            binding.cartProductPeriodIcon.setTintRes(TextAppearances.periodColor)
            binding.cartProductPeriodIcon.visibility = View.VISIBLE
            binding.cartProductDivider.visibility = View.VISIBLE

        } else {
            binding.cartSideColorLineView.visibility = View.GONE
            binding.cartProductPeriodText.visibility = View.GONE
            binding.cartProductPeriodImage.visibility = View.GONE
            binding.cartProductDivider.visibility = View.GONE
            binding.cartProductPeriodIcon.visibility = View.GONE
        }

        // Any error from an earlier showPeriodError is cleared on each bind, whatever branch ran
        // above.
        binding.cartProductPeriodErrorText.visibility = View.GONE
    }

    private fun updateGifts(product: CartItem, isSubscription: Boolean) {
        if (product.hasGiftOptions()) {
            binding.cartProductGiftsLabelCard.visibility = View.VISIBLE
            binding.cartProductGiftsContainer.visibility = View.VISIBLE
            binding.cartProductGiftsLabelText.text = product.gift?.title
            // Gift rows use the subscription colour only when the cart is a subscription and the
            // item is not flagged unavailable. A null unavailable flag counts as available.
            showGiftItems(product.gift?.promotionalItems, isSubscription && product.unavailable != true)
            setupGiftToggle()
        } else {
            binding.cartProductGiftsLabelCard.visibility = View.GONE
            binding.cartProductGiftsContainer.visibility = View.GONE
        }
    }

    /**
     * There are three outcomes. With shipmentsInfo, the detailed delivery view is shown. Without
     * it, the plain label is shown, with an image only when the URL is not blank. A null
     * deliveryInfo hides both.
     */
    private fun updateDelivery(deliveryInfo: ShippingOptions.LineItemInfo?) {
        if (deliveryInfo != null) {
            if (deliveryInfo.shipmentsInfo != null) {
                binding.cartProductDeliveryLabel.visibility = View.GONE
                binding.cartProductDeliveryView.visibility = View.VISIBLE
                binding.cartProductDeliveryView.bindLineItem(deliveryInfo)
            } else {
                binding.cartProductDeliveryView.visibility = View.GONE
                binding.cartProductDeliveryLabel.visibility = View.VISIBLE
                binding.cartProductDeliveryLabel.text = deliveryInfo.displayShipmentLabel

                val imageUrl = deliveryInfo.imageUrl
                if (imageUrl.isNullOrBlank()) {
                    binding.cartProductDeliveryImage.visibility = View.GONE
                } else {
                    binding.cartProductDeliveryImage.visibility = View.VISIBLE
                    binding.cartProductDeliveryImage.loadImage(deliveryInfo.imageUrl)
                }
            }
        } else {
            binding.cartProductDeliveryLabel.visibility = View.GONE
            binding.cartProductDeliveryView.visibility = View.GONE
        }
    }

    private fun setupListeners(product: CartItem) {
        binding.cartProductItemDeleteButton.setOnClickListener { showDeleteConfirmDialog(product) }
        setupChangeQuantityListeners(product)
        binding.cartProductAddToCartButton.setOnClickListener { listener?.onAddToCart(product) }
    }

    private fun setupChangeQuantityListeners(product: CartItem) {
        binding.cartProductItemQuantity.setOnClickListener {
            val listener = { quantity: Int ->
                updateQuantity(product, quantity)
            }
            // The picker opens at the item's current quantity, and the value picked goes through
            // updateQuantity.
            QuantityPickerDialog(context, listener).show(product.quantity)
        }
        // Both steps start from the quantity in the item passed to bind. For example, with
        // quantity 3, increase sends 4 and decrease sends 2.
        binding.cartProductItemIncreaseButton.setOnClickListener { updateQuantity(product, product.quantity + 1) }
        // Decrease is disabled at quantity 1, so this button cannot send a value below 1.
        binding.cartProductItemDecreaseButton.isEnabled = product.quantity > 1
        binding.cartProductItemDecreaseButton.setOnClickListener { updateQuantity(product, product.quantity - 1) }
    }

    private fun setupGiftToggle() {
        binding.cartProductGiftsLabelCard.setOnClickListener {
            // The visibility is read before it is toggled below. The arrow turns to 180 degrees
            // when the container is about to open and back to 0 when it closes. The container
            // starts visible after updateGifts.
            val gone = binding.cartProductGiftsContainer.visibility == GONE

            binding.cartProductGiftsArrow.animate().apply {
                rotation(if (gone) 180f else 0f)
                duration = 250
            }.start()

            binding.cartProductGiftsContainer.visibility = if (binding.cartProductGiftsContainer.visibility == VISIBLE) GONE else VISIBLE
        }
    }

    private fun showDeleteConfirmDialog(product: CartItem) {
        context.showDialog {
            setDialogTitle(context.getString(AppResourceIds.StringResources.deleteProductDialogTitle))
            setMessage(context.getString(AppResourceIds.StringResources.deleteProductDialogMessage))
            addPositiveButton(context.getString(AppResourceIds.StringResources.deleteProductDialogConfirm)) {
                // The listener hears about deletion only on the confirm button. Cancel just closes
                // the dialog.
                listener?.onDeleteConfirmed(product)
            }
            addCancelButton(context.getString(CommonStrings.cancel)) {}
        }
    }

    private fun showGiftItems(gifts: List<CartItem>?, isSubscription: Boolean) {
        val colorId = if (isSubscription) {
            TextAppearances.subscriptionColor
        } else {
            TextAppearances.defaultColor
        }

        // Each gift gets a new row that is added to the container and recorded in giftViews. A
        // null or empty list adds nothing.
        gifts?.forEach { gift ->
            val cartProductGiftView = CartProductGiftView(context)
            cartProductGiftView.bind(gift, GiftItemColor.GiftColorSelector(colorId)) { giftProduct, selected ->
                listener?.onGiftSelected(giftProduct, selected)
            }
            binding.cartProductGiftsContainer.addView(cartProductGiftView)
            giftViews.add(cartProductGiftView)
        }
    }

    /**
     * The view never changes cart data itself. Every quantity change, add, period choice, gift
     * choice and confirmed deletion is handed to this listener.
     */
    interface ProductItemListener {
        fun onQuantityChanged(product: CartItem, quantity: Int)
        fun onAddToCart(product: CartItem)
        fun onPeriodSelected(periods: List<CartSubscriptionPeriodResponse>, product: CartItem)
        fun onGiftSelected(product: CartItem, subscription: Boolean)
        fun onDeleteConfirmed(product: CartItem)
    }
}
