/*
 * Shows one shipping option as a vertical stack: the inflated card, then a divisor. bind fills the
 * card from one ShippingOptionUiModel. markAsLastItem only hides the divisor, so it can come
 * before or after bind.
 */
package shippingviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import app.styles.toSpannable
import app.ui.binding3.TagCardBinding
import br.com.qualanix.designsystem.divisor.DesignSystemDivisor
import br.com.qualanix.designsystem.text_view.DesignSystemTextView
import navigation.ProductNavigator
import shippingui.ShippingOptionUiModel

/**
 * One shipping option of the product page's shipping card: its type (icon and name), styled title,
 * description and delivery policy, which opens the freight rules. A divisor follows every item
 * but the last.
 */
class CybeTecView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * This init block runs before the property initializers below it, so the layout is vertical
     * before any child is added.
     */
    init {
        orientation = VERTICAL
    }

    /**
     * The inflated card's views join this layout first.
     */
    private val binding = TagCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The divisor is added after the card, so it sits at the bottom.
     */
    private val divisor = DesignSystemDivisor(context, null).also(::addView)

    fun bind(item: ShippingOptionUiModel, productNavigation: ProductNavigator) {
        // A missing type hides both the tag and the icon. Their old text and image stay in place
        // but can't be seen.
        binding.tag.isVisible = item.type != null
        binding.iconImage.isVisible = item.type != null
        item.type?.let {
            binding.tag.setText(it.title)
            binding.iconImage.setImageResource(it.icon)
        }
        binding.titleText.text = item.title.toSpannable()
        binding.subtitleText.text = item.description

        // The footer is cleared on each bind, so binding the view again doesn't add a second set
        // of texts.
        binding.footerLayout.removeAllViews()
        binding.footerLayout.isVisible = item.deliveryPolicy != null
        item.deliveryPolicy?.let { policy ->
            listOfNotNull(policy.title, policy.description).forEach {
                binding.footerLayout.addView(DesignSystemTextView(context).apply { text = it })
            }
            // The footer opens the freight rules, but only when a policy exists.
            binding.footerLayout.setOnClickListener { productNavigation.openFreightInfo(context) }
        }
    }

    fun markAsLastItem() {
        divisor.isVisible = false
    }
}
