/*
 * Shows one size variant as a centered vertical chip with a price label, a price, and gift and
 * star badges. bindVariant picks a display from the variant's selection and availability and fills
 * the views through one of three setUp methods. It then installs a click listener that reports
 * through setOnActivatedListener whether the variant is partially available.
 * variantAvailabilityEnabled is read only inside bindVariant, so it must be set before binding.
 */
package br.com.qualanix.product.features.presentation.components.variations.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import d4.Icons
import dc.VariantLabels
import ec.ProductChipVariationSizeBinding
import fd.VariantViewObject.VariantItem

internal class ProductChipVariationSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(
    context, attrs
) {

    private val binding = ProductChipVariationSizeBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var variantAvailabilityEnabled: Boolean = false

    var setOnActivatedListener: (Boolean) -> Unit = {}

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
    }

    fun bindVariant(variant: VariantItem) {
        // A selected variant always gets the full display, and so does every variant while
        // variantAvailabilityEnabled is false. A null isSelected counts as not selected. An
        // availability outside the three cases leaves the views as they were.
        if (variant.isSelected() != true && variantAvailabilityEnabled) {
            when (variant.availability()) {
                ProductVariantAvailability.TOTAL -> setUpTotalVariant(variant)
                ProductVariantAvailability.PARTIAL -> bindAvailability(variant)
                ProductVariantAvailability.NONE -> setUpNoneVariant(variant)
                else -> {
                    //no-op
                }
            }
        } else {
            setUpTotalVariant(variant)
        }

        if (variant.hasStar() && !variant.hasGift()) {
            // Re-anchor the star badge when there is no gift badge
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                u = binding.variantContent.id
            }
            // New wrap-content params replace whatever params the badge had before.
            binding.badgeStar.layoutParams = params
        }

        setOnClickListener { handleVariantClick(variant, it) }
    }

    private fun handleVariantClick(variant: VariantItem, view: View) {
        // This is true only for PARTIAL availability, whether or not variantAvailabilityEnabled is
        // set and whether or not the partial display was used.
        setOnActivatedListener(variant.availability() == ProductVariantAvailability.PARTIAL)
    }

    private fun bindAvailability(variant: VariantItem) {
        // PARTIAL is resolved by stock and purchasability. In stock and purchasable gives the full
        // display. Out of stock but purchasable gives the NONE label. Anything not purchasable
        // gives the PARTIAL label.
        if (variant.hasStock() && variant.isPurchasable()) {
            setUpTotalVariant(variant)
        } else if (!variant.hasStock() && variant.isPurchasable()) {
            setUpNoneVariant(variant)
        } else {
            setUpPartialVariant(variant)
        }
    }

    /**
     * This method and setUpPartialVariant both hide the two badges, so hasGift and hasStar matter
     * only for the full display.
     */
    private fun setUpNoneVariant(variant: VariantItem) {
        binding.apply {
            labelPrice.isVisible = true
            labelPrice.text = resources.getString(VariantLabels.NONE)
            priceValue.text = variant.price()
            badgeGift.isVisible = false
            badgeStar.isVisible = false
        }
    }

    private fun setUpPartialVariant(variant: VariantItem) {
        binding.apply {
            labelPrice.isVisible = true
            labelPrice.text = resources.getString(VariantLabels.PARTIAL)
            priceValue.text = variant.price()
            badgeGift.isVisible = false
            badgeStar.isVisible = false
        }
    }

    private fun setUpTotalVariant(variant: VariantItem) {
        binding.apply {
            variant.priceLabel()?.let { label ->
                if (label.isNotEmpty()) {
                    labelPrice.isVisible = true
                    labelPrice.text = label
                }
            }
            priceValue.text = variant.price()

            badgeGift.isVisible = variant.hasGift()
            badgeGift.setIcon(Icons.BADGE_GIFT)

            badgeStar.isVisible = variant.hasStar()
            badgeStar.setIcon(Icons.BADGE_STAR)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The enabled state is passed on to the two price texts; the badges keep their own.
        binding.labelPrice.isEnabled = enabled
        binding.priceValue.isEnabled = enabled
    }
}
