/*
 * Displays a product price block: a price line, an optional discount section with struck-through
 * text, a badge and an info button, and an optional purchase description. Size, type and
 * description come from XML attributes, which init reads through ProductPriceHelper. bindPrice
 * then applies the type styling and fills in data from a ProductPriceInput.
 */
package br.com.qualanix.product.features.presentation.components.price.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding3.BadgeListItemBinding
import ids.ProductPriceStyleable
import app.product.price.ProductPriceConfig
import app.product.price.ProductPriceInput
import resources.resolveAttributeData
import ui.util.strikethrough

class ProductPriceView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var helper: ProductPriceHelper
    private val binding = BadgeListItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts as SINGLE; the type read from XML only takes effect when bindPrice runs.
     */
    private var typeConfig: ProductPriceTypeConfig

    init {
        orientation = VERTICAL
        loadAttributes(attrs)
        typeConfig = ProductPriceTypeConfig.SINGLE
    }

    fun bindPrice(priceObject: ProductPriceInput, buttonAction: (() -> Unit)? = { }) {
        // The type is applied first because each bind step below reads typeConfig for colors and
        // sizes.
        typeConfig = helper.typeConfig
        bindDiscountInfo(priceObject.discountConfig(), buttonAction)
        setupPriceWith(priceObject.priceText())
        bindPurchaseDescription()
    }


    private fun loadAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, ProductPriceStyleable.ProductPriceStyle, 0, 0).run {
            helper = ProductPriceHelper(this)
            recycle()
        }

    }

    private fun bindDiscountInfo(config: ProductPriceConfig, buttonAction: (() -> Unit)?) {
        with(binding) {
            // When hidden, the text, badge and listener keep whatever an earlier bind set; only
            // the container visibility changes.
            if (config.isVisible) {
                secondaryText.text = config.discountText()?.strikethrough()
                badge.setBadgeColor(typeConfig.badgeColor)
                badge.setText(config.badgeText)
                // A null action installs no listener, while the default empty lambda installs a
                // no-op one.
                buttonAction?.let { setupInfoButton(it) }
            }
            container.isVisible = config.isVisible
        }
    }

    private fun bindPurchaseDescription() {
        with(binding) {
            // The description comes from the XML text attribute, not from the price input, and is
            // hidden when null or empty.
            tertiaryText.isVisible = !helper.text.isNullOrEmpty()
            helper.text?.let { primaryPurchaseText ->
                tertiaryText.apply {
                    text = primaryPurchaseText
                    setFontWeight(typeConfig.purchaseTypeFontWeight)
                    setTextSize(typeConfig.getPurchaseTextSize(helper.sizeAttr))
                    setTextColor(
                        resolveAttributeData(
                            context,
                            typeConfig.purchaseTypeTextColor
                        )
                    )
                }
                typeConfig.purchaseTypeIcon?.let { icon -> setupDrawableStart(icon) }
            }
        }
    }

    private fun setupDrawableStart(icon: Int) {
        binding.tertiaryText.apply {
            setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            // The first compound drawable is the start drawable set just above, so the tint lands
            // on that icon.
            compoundDrawables.firstOrNull()?.setTint(
                resolveAttributeData(
                    context,
                    typeConfig.purchaseTypeIconTint
                )
            )
        }
    }

    private fun setupInfoButton(action: () -> Unit) {
        with(binding) {
            icon.setOnClickListener { action.invoke() }
        }
    }

    private fun setupPriceWith(priceText: String) {
        with(binding) {
            primaryText.apply {
                text = priceText
                // The size depends on both type and size attribute; for example SUBSCRIPTION with
                // size 2 gives SmallTitle, and an unknown size falls back to DEFAULT_SIZE.
                setTextSize(typeConfig.getPriceTextSize(helper.sizeAttr))
                setTextColor(resolveAttributeData(context, typeConfig.priceTextColor))
            }
        }
    }

    fun setBadgeColor(color: Int) {
        binding.badge.setBadgeColor(color)
    }
}
