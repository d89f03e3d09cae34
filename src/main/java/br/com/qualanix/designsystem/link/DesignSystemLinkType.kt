/*
 * Defines the colour roles for each link type as theme attribute ids: a normal, a pressed and a
 * disabled colour. Primary and Accent share the same disabled colour. The private enumAttr is the
 * integer stored in XML for each type.
 */
package br.com.qualanix.designsystem.link

import androidx.annotation.AttrRes
import app.resource.AttrIds

enum class DesignSystemLinkType(
    private val enumAttr: Int,
    @AttrRes val color: Int,
    @AttrRes val pressedColor: Int,
    @AttrRes val disabledColor: Int
) {
    Primary(
        enumAttr = 0,
        color = AttrIds.colorPrimary,
        pressedColor = AttrIds.colorPrimaryPressed,
        disabledColor = AttrIds.colorDisabled
    ),
    Accent(
        enumAttr = 1,
        color = AttrIds.colorAccent,
        pressedColor = AttrIds.colorAccentPressed,
        disabledColor = AttrIds.colorDisabled
    ),
    Inversed(
        enumAttr = 2,
        color = AttrIds.colorInversed,
        pressedColor = AttrIds.colorInversedPressed,
        disabledColor = AttrIds.colorInversedDisabled
    );

    companion object {

        /**
         * Returns the entry whose enumAttr equals the value, or null when none matches, such as 3.
         */
        fun findByEnumAttr(value: Int): DesignSystemLinkType? =
            values().firstOrNull { it.enumAttr == (value) }

    }
}
