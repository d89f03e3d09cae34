/*
 * Maps the integer value of the size XML enum attribute to a size. Each size carries the theme
 * attribute that supplies its padding.
 */
package br.com.qualanix.designsystem.card_selector

import androidx.annotation.AttrRes
import app.resource.AttrIds

enum class DesignSystemCardSelectorSize(
    private val enumAttr: Int,
    @AttrRes val paddingAttr: Int
) {
    Medium(0, AttrIds.cardSelectorPaddingMedium),
    Large(1, AttrIds.cardSelectorPaddingLarge);

    companion object {
        /**
         * Linear scan that returns null for any unmatched value, such as -1 or 2.
         */
        fun fromEnumAttr(attr: Int): DesignSystemCardSelectorSize? {
            values().forEach {
                if (it.enumAttr == attr) {
                    return it
                }
            }

            return null
        }
    }
}
