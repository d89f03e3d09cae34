/*
 * One discount row in an order line item: label, amount taken off, and a subtotal block. The
 * subtotal block is a divider plus two texts that the caller shows or hides according to where the
 * row sits in the discount list.
 */
package br.com.qualanix.qualanix.order_details.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.DivisorTextsBinding
import app.orderdetails.OrderDetailsDiscount

class OrderDetailsDiscountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = DivisorTextsBinding.inflate(LayoutInflater.from(context), this)

    fun bindDiscount(
        discount: OrderDetailsDiscount,
        hasOnlyOneItem: Boolean,
        isLastItem: Boolean
    ) {
        binding.firstText.text = discount.label
        binding.secondText.text = discount.minus
        binding.fourthText.text = discount.subtotal

        // Subtotal shows only on non-final rows of a list with several discounts. With 3
        // discounts, rows at index 0 and 1 show it and row 2 hides it; a single discount hides it.
        val showSubtotal = isLastItem.not() and hasOnlyOneItem.not()

        setSubtotalVisible(showSubtotal)
    }

    private fun setSubtotalVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so hidden parts take no space.
        val visibility = if (!visible) GONE else VISIBLE

        binding.divisor.visibility = visibility
        binding.fourthText.visibility = visibility
        binding.thirdText.visibility = visibility
    }
}
