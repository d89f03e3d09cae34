/*
 * One product row in the order details: thumbnail with a quantity badge, name, original price,
 * total, an optional non-cumulative label and a stacked list of discount rows. bindLineItem stores
 * the item, then fills the price and thumbnail, the discounts and the labels from it.
 */
package br.com.qualanix.qualanix.order_details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ThumbnailItemBinding
import app.orderdetails.OrderDetailsLineItem

class OrderDetailsLineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ThumbnailItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only by bindLineItem; the private bind helpers read it, so they must not run before it
     * is assigned.
     */
    private lateinit var lineItem: OrderDetailsLineItem

    fun bindLineItem(orderDetailsLineItem: OrderDetailsLineItem) {
        this.lineItem = orderDetailsLineItem
        bindSubtotal()
        bindDiscounts()
        bindLabels()
    }

    private fun bindLabels() {
        binding.actionText.text = lineItem.totalEvaluated
        binding.footerText.text = lineItem.nonAccumulativeLabel
        binding.footerText.visibility = if (lineItem.nonAccumulativeLabel.isNullOrEmpty())
            GONE else VISIBLE
    }

    private fun bindDiscounts() {
        // Clearing first lets a rebind replace the discount rows instead of appending to old ones.
        binding.container.removeAllViews()
        val list = lineItem.discounts
        list.forEachIndexed { index, item ->
            val view = OrderDetailsDiscountView(context)
            // Example: with 2 discounts, index 0 gives hasOnlyOneItem false and isLastItem false,
            // so its subtotal shows; index 1 is last, so it hides.
            val hasOnlyOneItem = list.size == 1
            val isLastItem = list.size == index + 1
            view.bindDiscount(item, hasOnlyOneItem, isLastItem)
            binding.container.addView(view)
        }
    }

    private fun bindSubtotal() {
        val orderItem = lineItem.item
        binding.priceText.text = orderItem.from
        // The "from" price shows only when some discount applies.
        binding.priceText.visibility = if (lineItem.discounts.isNotEmpty())
            VISIBLE else GONE
        binding.subtitleText.text = orderItem.name

        binding.thumbnail.apply {
            setBadgeCount(orderItem.quantity)
            loadImage(orderItem.imageUrl)
        }
    }
}
