/*
 * Maps a size attribute value to three text sizes: one for single-purchase prices, one for
 * subscription prices and one for the purchase description. ProductPriceTypeConfig picks which of
 * the two price sizes applies.
 */
package br.com.qualanix.product.features.presentation.components.price.ui

import br.com.qualanix.designsystem.text_view.TextSize

/**
 * enumAttr is the integer stored by the size attribute; for example 2 resolves to LARGE_SIZE,
 * whose single and subscription prices are both SmallTitle.
 */
enum class ProductPriceFontStyleConfig(private val enumAttr: Int) {
    DEFAULT_SIZE(0) {
        override val priceSingleFontSize = TextSize.ExtraSmallTitle
        override val priceSubscribeFontSize = TextSize.SmallTitle
        override val purchaseFontSize = TextSize.ExtraSmallBody
    },
    MEDIUM_SIZE(1) {
        override val priceSingleFontSize = TextSize.Body
        override val priceSubscribeFontSize = TextSize.ExtraSmallTitle
        override val purchaseFontSize = TextSize.ExtraSmallBody
    },
    LARGE_SIZE(2) {
        override val priceSingleFontSize = TextSize.SmallTitle
        override val priceSubscribeFontSize = TextSize.SmallTitle
        override val purchaseFontSize = TextSize.ExtraSmallBody
    };

    abstract val priceSingleFontSize: TextSize

    abstract val priceSubscribeFontSize: TextSize

    abstract val purchaseFontSize: TextSize

    companion object {

        // Unknown attribute values fall back to DEFAULT_SIZE
        fun fromAttr(attr: Int) = values().find { it.enumAttr == attr }
            ?: DEFAULT_SIZE
    }
}
