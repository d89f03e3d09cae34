/*
 * Holds the styling for each price type, SINGLE or SUBSCRIPTION, chosen by an integer attribute.
 * Each entry supplies AttrIds values for colors, an optional icon and a font weight, and chooses
 * which ProductPriceFontStyleConfig size applies to the price text. ProductPriceView reads these
 * values while binding and resolves the color ids against its context.
 */
package br.com.qualanix.product.features.presentation.components.price.ui

import br.com.qualanix.designsystem.text_view.FontWeight
import br.com.qualanix.designsystem.text_view.TextSize
import app.resource.AttrIds
import app.resource.ImageIds

enum class ProductPriceTypeConfig(private val enumAttr: Int) {
    SINGLE(0) {
        override val priceTextColor = AttrIds.textPrimaryDefault
        // With no icon for single purchases, the view adds no start drawable to the description.
        override val purchaseTypeIcon: Int? = null
        override val purchaseTypeFontWeight = FontWeight.Bold
        override val purchaseTypeTextColor = AttrIds.textSecondaryDefault
        override val purchaseTypeIconTint = AttrIds.textSecondaryDefault
        override val badgeColor = AttrIds.colorWarning

        // Both entries delegate to ProductPriceFontStyleConfig; with size attribute 1, a single
        // price gets Body while a subscription price gets ExtraSmallTitle.
        override fun getPriceTextSize(attr: Int): TextSize =
            ProductPriceFontStyleConfig.fromAttr(attr).priceSingleFontSize

        override fun getPurchaseTextSize(attr: Int): TextSize =
            ProductPriceFontStyleConfig.fromAttr(attr).purchaseFontSize
    },
    SUBSCRIPTION(1) {
        override val priceTextColor = AttrIds.colorWarning
        override val purchaseTypeIcon = ImageIds.subscriptionIcon
        override val purchaseTypeFontWeight = FontWeight.Medium
        override val purchaseTypeTextColor = AttrIds.colorWarning
        override val purchaseTypeIconTint = AttrIds.colorWarning
        override val badgeColor = AttrIds.colorInfo

        override fun getPriceTextSize(attr: Int): TextSize =
            ProductPriceFontStyleConfig.fromAttr(attr).priceSubscribeFontSize

        override fun getPurchaseTextSize(attr: Int): TextSize =
            ProductPriceFontStyleConfig.fromAttr(attr).purchaseFontSize
    };

    abstract val priceTextColor: Int
    /**
     * Nullable because only SUBSCRIPTION has an icon.
     */
    abstract val purchaseTypeIcon: Int?
    abstract val purchaseTypeTextColor: Int
    abstract val purchaseTypeIconTint: Int
    abstract val purchaseTypeFontWeight: FontWeight
    abstract val badgeColor: Int

    abstract fun getPriceTextSize(attr: Int): TextSize
    abstract fun getPurchaseTextSize(attr: Int): TextSize

    companion object {
        // Unknown attribute values fall back to SINGLE
        fun fromAttr(attr: Int) = values().find { it.enumAttr == attr }
            ?: SINGLE
    }
}
