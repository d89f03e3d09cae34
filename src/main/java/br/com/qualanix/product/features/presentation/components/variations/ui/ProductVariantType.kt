/*
 * Maps an integer attribute value to a variant type: 1 gives FLAVOR, while 0 and any unknown value
 * give SIZE.
 */
package br.com.qualanix.product.features.presentation.components.variations.ui

enum class ProductVariantType(private val enumAttr: Int) {
    SIZE(0),
    FLAVOR(1);

    companion object {
        fun fromAttr(value: Int): ProductVariantType {
            return values().firstOrNull { it.enumAttr == value } ?: SIZE
        }
    }
}
