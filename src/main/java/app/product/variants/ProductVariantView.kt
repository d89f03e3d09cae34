/*
 * Renders one product variant as a vertical, centered LinearLayout built on an inflated badge
 * layout. bindVariant chooses total, partial or none styling from the discontinued flag,
 * variantAvailabilityEnabled and the availability enum. It then places the star badge and installs
 * a click listener. Set variantAvailabilityEnabled before calling bindVariant, because its value
 * is read only during binding. The view can be rebound, and each bind overwrites the text, badge
 * visibility, badge layout params and click listener.
 */
package app.product.variants

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.product.resource.StringResources
import app.resource.ImageIds
import app.ui.binding3.BadgeGuidelineBinding
import br.com.qualanix.product.features.presentation.components.variations.ui.ProductVariantAvailability
import productvariants.ProductVariantsViewObject.ProductVariant

class ProductVariantView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = BadgeGuidelineBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Keeps the inflated params so a later bind can restore them. The identity check further down
     * compares against this exact instance.
     */
    private val defaultSecondBadgeLayoutParams = binding.secondBadge.layoutParams

    /**
     * When false, every variant gets total styling whatever its availability.
     */
    var variantAvailabilityEnabled = false

    /**
     * Receives true only when the bound variant's availability is PARTIAL.
     */
    var setOnActivatedListener: (borderNeeded: Boolean) -> Unit = {}

    fun bindVariant(variant: ProductVariant) {
        // isDiscontinued is nullable, so null counts as not discontinued. A discontinued variant
        // skips the availability switch even when the feature is enabled.
        if (variant.isDiscontinued == true || !variantAvailabilityEnabled) {
            setUpTotalVariant(variant)
        } else {
            when (variant.availability) {
                ProductVariantAvailability.TOTAL -> setUpTotalVariant(variant)
                ProductVariantAvailability.PARTIAL -> setUpVariant(variant)
                ProductVariantAvailability.NONE -> setUpNoneVariant(variant)
            }
        }

        // Without the gift badge the star badge is anchored to the guideline
        if (variant.isBeastDeal && !variant.isGift) {
            val secondBadgeLayoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                endToEnd = binding.guideline.id
            }
            // These params are only assigned here; other binds restore the inflated params.
            binding.secondBadge.layoutParams = secondBadgeLayoutParams
        } else if (binding.secondBadge.layoutParams !== defaultSecondBadgeLayoutParams) {
            binding.secondBadge.layoutParams = defaultSecondBadgeLayoutParams
        }
        // Each bind replaces the listener, so a click reports the variant that was bound last.
        setOnClickListener {
            // Reports true for a PARTIAL variant even when setUpVariant drew it with total or none
            // styling because it was selected.
            setOnActivatedListener(variant.availability == ProductVariantAvailability.PARTIAL)
        }
    }

    /**
     * Passes the enabled state to both text views so their state-dependent styling follows the
     * row.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.titleText.isEnabled = enabled
        binding.subtitleText.isEnabled = enabled
    }

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
    }

    private fun setUpVariant(variant: ProductVariant) {
        // For PARTIAL availability, a selected variant with stock shows total styling and a
        // selected one without stock shows the none label. An unselected variant shows the partial
        // label whatever its stock.
        if (variant.hasStockAvailable && variant.isSelected) {
            setUpTotalVariant(variant)
        } else if (variant.hasStockAvailable.not() && variant.isSelected) {
            setUpNoneVariant(variant)
        } else {
            setUpPartialVariant(variant)
        }
    }

    /**
     * Shows the none label with the size and hides both badges.
     */
    private fun setUpNoneVariant(variant: ProductVariant) {
        with(binding) {
            titleText.visibility = VISIBLE
            titleText.text = resources.getString(StringResources.noneLabel)
            subtitleText.text = variant.size
            badge.visibility = GONE
            secondBadge.visibility = GONE

        }
    }

    /**
     * Shows the partial label with the size and hides both badges.
     */
    private fun setUpPartialVariant(variant: ProductVariant) {
        with(binding) {
            titleText.visibility = VISIBLE
            titleText.text = resources.getString(StringResources.partialLabel)
            subtitleText.text = variant.size
            badge.visibility = GONE
            secondBadge.visibility = GONE
        }
    }

    /**
     * A null or empty price leaves titleText untouched, keeping whatever visibility and text it
     * already had.
     */
    private fun setUpTotalVariant(variant: ProductVariant) {
        with(binding) {
            if (variant.price.isNullOrEmpty().not()) {
                titleText.visibility = VISIBLE
                titleText.text = variant.price
            }
            subtitleText.text = variant.size
            badge.visibility = if (variant.isGift) VISIBLE else GONE
            // The gift icon is set even when the badge is gone, so the badge always carries that
            // icon.
            badge.setIcon(ImageIds.giftIcon)
            secondBadge.visibility = if (variant.isBeastDeal) VISIBLE else GONE
            secondBadge.setIcon(ImageIds.starIcon)
        }
    }
}
