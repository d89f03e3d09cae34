/*
 * Defines the three button styles, each tied to the integer its XML enum attribute uses, pairing a
 * text color selector resource with the theme attribute for the loading indicator color.
 */
package br.com.qualanix.designsystem.button

import androidx.annotation.AttrRes
import app.resource.AttrIds
import app.resource.StyleIds

enum class DesignSystemButtonType constructor(
    private val enumAttr: Int,
    val textColorSelector: Int,
    @AttrRes val loadingColorAttr: Int
) {
    Primary(
        enumAttr = 0,
        textColorSelector = StyleIds.primaryTextColorSelector,
        loadingColorAttr = AttrIds.primaryLoadingColor
    ),
    Secondary(
        enumAttr = 1,
        textColorSelector = StyleIds.secondaryTextColorSelector,
        loadingColorAttr = AttrIds.secondaryLoadingColor
    ),
    /**
     * Ghost reuses the secondary loading color attribute, so its indicator matches Secondary.
     */
    Ghost(
        enumAttr = 2,
        textColorSelector = StyleIds.ghostTextColorSelector,
        loadingColorAttr = AttrIds.secondaryLoadingColor
    );

    companion object {

        /**
         * Returns null for any integer outside 0 to 2, so callers need a fallback for unknown XML
         * values.
         */
        fun fromEnumAttr(enumAttr: Int): DesignSystemButtonType? {
            for (value in values()) {
                if (value.enumAttr == enumAttr) {
                    return value
                }
            }
            return null
        }
    }
}
