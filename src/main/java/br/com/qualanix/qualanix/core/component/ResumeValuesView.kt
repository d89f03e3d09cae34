/*
 * Summary panel that writes money values, counts and labels into fixed text slots of one inflated
 * layout. A first group of setters formats numbers with MoneyFormat and decides visibility, then
 * hands off to the text setters, which write the slot and, where given, a parsed color. The many
 * later members are aliases for those setters under other screens' names. Every setter returns
 * this so calls can be chained, and later calls overwrite earlier ones on the same slot.
 */
package br.com.qualanix.qualanix.core.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import br.com.qualanix.qualanix.core.util.MoneyFormat
import app.databinding.TextGridBinding
import app.resource.AttrIds
import resourceids.ColorIds
import resourceids.DeepLinkStrings
import resourceids.LayoutIds
import resourceids.PluralIds
import resources.resolveAttributeData

class ResumeValuesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TextGridBinding

    init {
        orientation = VERTICAL
        inflate(context, LayoutIds.resumeValues, this)
        binding = TextGridBinding.bind(this)
    }

    /**
     * Only hides secondLayout; nothing in this view shows it again.
     */
    fun hideSafetyContainer(): ResumeValuesView {
        binding.secondLayout.visibility = GONE
        return this
    }

    /**
     * Credits show only when above zero: 12.5 shows both credit texts, while 0.0 or a negative
     * value hides them, though the formatted text is still written.
     */
    fun setCreditsAmount(creditsValue: Double): ResumeValuesView {
        return setCreditsText(
            MoneyFormat.formatCurrency(creditsValue),
            creditsValue > 0.0
        )
    }

    fun setCreditsText(
        creditsText: String?,
        visible: Boolean,
        color: String? = null
    ): ResumeValuesView {
        binding.thirdText.text = creditsText
        // thirdText holds the value and fourthText is hidden and shown with it, so the pair never
        // disagrees.
        binding.thirdText.visibility = if (visible) VISIBLE else GONE
        binding.fourthText.visibility = if (visible) VISIBLE else GONE
        color?.let {
            // Color.parseColor throws IllegalArgumentException on an unparseable string; without a
            // color, the current text color is kept.
            binding.thirdText.setTextColor(Color.parseColor(it))
        }
        return this
    }

    /**
     * Three outcomes: 0.0 not discounted writes the zero-value string in the default color; 0.0
     * discounted shows the free label in the free-label color; any other value, such as 9.9, shows
     * its formatted price in the default color.
     */
    fun setPrice(value: Double, isDiscounted: Boolean): ResumeValuesView {
        return if (value == 0.0 && !isDiscounted) {
            setPriceText(
                priceText = resources.getString(DeepLinkStrings.zeroValue),
                visible = false
            )
        } else {
            setPriceText(
                priceText = MoneyFormat.formatCurrency(value),
                visible = value == 0.0
            )
        }
    }

    // When visible, the free label replaces the price text
    fun setPriceText(priceText: String?, visible: Boolean, color: String? = null): ResumeValuesView {

        // An explicit color wins over the free-label color, which wins over the default color; the
        // visibility of fifthText is never changed here.
        val textColor = when {
            color != null -> {
                Color.parseColor(color)
            }
            visible -> {
                context.resolveAttributeData(AttrIds.freeLabelColor)
            }
            else -> {
                ContextCompat.getColor(context, ColorIds.defaultText)
            }
        }

        binding.fifthText.text = (
            if (visible) {
                resources.getString(DeepLinkStrings.freeLabel)
            } else {
                priceText
            }
            )
        binding.fifthText.setTextColor(textColor)
        return this
    }

    /**
     * Only negative amounts show: -5.0 shows both discount texts, while 0.0 and 5.0 hide them.
     */
    fun setDiscount(discount: Double): ResumeValuesView {
        return setDiscountText(
            MoneyFormat.formatCurrency(discount),
            discount < 0.0
        )
    }

    fun setDiscountText(
        discountText: String?,
        visible: Boolean,
        color: String? = null
    ): ResumeValuesView {
        binding.seventhText.text = discountText
        binding.seventhText.visibility = if (visible) VISIBLE else GONE
        binding.eighthText.visibility = if (visible) VISIBLE else GONE
        color?.let {
            binding.seventhText.setTextColor(Color.parseColor(it))
        }
        return this
    }

    fun setInterestText(interestText: String?, visible: Boolean): ResumeValuesView {
        binding.ninthText.text = interestText
        binding.ninthText.visibility = if (visible) VISIBLE else GONE
        binding.tenthText.visibility = if (visible) VISIBLE else GONE
        return this
    }

    fun setInstallments(installments: Int?): ResumeValuesView {
        // A null count leaves the previous text in place. The count is both the plural selector
        // and the format argument, so 3 picks the form for 3 and prints 3.
        installments?.let {
            binding.eleventhText.text = resources.getQuantityString(
                PluralIds.installments,
                it,
                it
            )
        }
        return this
    }

    fun setInstallmentValue(value: Double): ResumeValuesView {
        return setInstallmentValueText(MoneyFormat.formatCurrency(value))
    }

    fun setInstallmentValueText(value: String?): ResumeValuesView {
        binding.twelfthText.text = value
        return this
    }

    fun setFeeValue(value: Double): ResumeValuesView {
        return setFeeText(MoneyFormat.formatCurrency(value))
    }

    fun setFeeText(value: String?): ResumeValuesView {
        binding.thirteenthText.text = value
        return this
    }

    /** The order detail's names for the setters below. */
    fun reset(): ResumeValuesView = resetDiscountLabel(false)

    /**
     * Several aliases point at the same slot: setTotal, showTotal and bindTotal all write
     * thirteenthText through setFeeText, just as setSubtotal, showSubtotal and bindItemPrice write
     * twelfthText.
     */
    fun setTotal(total: String?): ResumeValuesView = setFeeText(total)

    fun setSubtotal(subtotal: String?): ResumeValuesView = setInstallmentValueText(subtotal)

    fun setDiscount(discount: String?, visible: Boolean): ResumeValuesView = setDiscountText(discount, visible)

    /**
     * Like reset and bindHasPurchaseWithSubscription, this restores the default discount label and
     * color whatever the argument.
     */
    fun setEligibleUser(eligible: Boolean): ResumeValuesView = resetDiscountLabel(eligible)

    fun setShipping(shipping: String?, free: Boolean): ResumeValuesView = setPriceText(shipping, free)

    /**
     * Pet credits and setSubscriptionDiscount share the credits slot, so whichever is called last
     * wins.
     */
    fun setPetCredits(credits: String?, visible: Boolean): ResumeValuesView = setCreditsText(credits, visible)

    fun setInterest(interest: String?, visible: Boolean): ResumeValuesView = setInterestText(interest, visible)

    /** The products' subtotal. */
    fun showSubtotal(subtotal: String?): ResumeValuesView = setInstallmentValueText(subtotal)

    /** With free set, the free label replaces the shipping price. */
    fun showShipping(shipping: String?, free: Boolean, color: String?): ResumeValuesView =
        setPriceText(shipping, free, color)

    fun showDiscount(discount: String?, visible: Boolean, color: String?): ResumeValuesView =
        setDiscountText(discount, visible, color)

    /** The products' count, as setInstallments shows it. */
    fun showInstallments(quantity: Int?): ResumeValuesView = setInstallments(quantity)

    fun showCredits(credits: String?, visible: Boolean, color: String?): ResumeValuesView =
        setCreditsText(credits, visible, color)

    fun showTotal(total: String?): ResumeValuesView = setFeeText(total)

    /** The items' total, shown as the products' subtotal. */
    fun bindItemPrice(itemTotal: Float): ResumeValuesView = setInstallmentValue(itemTotal.toDouble())

    /** Adjustments show as the discount, only when negative. */
    fun bindAdjustmentTotal(adjustmentTotal: Float): ResumeValuesView = setDiscount(adjustmentTotal.toDouble())

    fun bindHasPurchaseWithSubscription(withSubscription: Boolean): ResumeValuesView =
        resetDiscountLabel(withSubscription)

    /**
     * Unlike setShipping, this formats the number and decides on the free label through the three
     * cases of setPrice.
     */
    fun bindShipmentTotal(shipTotal: Float, isDiscounted: Boolean): ResumeValuesView =
        setPrice(shipTotal.toDouble(), isDiscounted)

    fun bindTotal(total: String?): ResumeValuesView = setFeeText(total)

    /**
     * Hides the credits texts when nothing was used, since setCreditsAmount shows them only above
     * zero.
     */
    fun bindPetCreditsUsed(creditsUsed: Float): ResumeValuesView = setCreditsAmount(creditsUsed.toDouble())

    fun bindTotalInterest(interest: String?, visible: Boolean): ResumeValuesView = setInterestText(interest, visible)

    fun bindSkuCount(count: Int): ResumeValuesView = setInstallments(count)

    /** The delivery detail's names: the subscription discount in the credits row, the products' count. */
    fun setSubscriptionDiscount(discount: String?, visible: Boolean): ResumeValuesView = setCreditsText(discount, visible)

    fun setProductQuantity(quantity: Int): ResumeValuesView = setInstallments(quantity)

    /** With a discount club summary, the discount line is the club's. */
    fun bindDiscountClubLine(): ResumeValuesView {
        // Only the label text changes; its color stays whatever was set, and any later reset alias
        // restores the default label.
        binding.eighthText.setText(DeepLinkStrings.discountClubLabel)
        return this
    }

    fun hideCardTitle(): ResumeValuesView {
        // firstText and secondText swap, so the first hides and the second shows; nothing here
        // reverses it.
        binding.firstText.visibility = GONE
        binding.secondText.visibility = VISIBLE
        return this
    }

    fun showCreditsContainer(): ResumeValuesView {
        // No method in this view hides these again.
        binding.firstLayout.visibility = VISIBLE
        binding.divider.visibility = VISIBLE
        return this
    }

    // The visible flag is not used
    fun resetDiscountLabel(visible: Boolean): ResumeValuesView {
        // Undoes bindDiscountClubLine; the value color on seventhText is left alone.
        binding.eighthText.setText(DeepLinkStrings.defaultDiscountLabel)
        binding.eighthText.setTextColor(ContextCompat.getColor(context, ColorIds.defaultText))
        return this
    }
}
