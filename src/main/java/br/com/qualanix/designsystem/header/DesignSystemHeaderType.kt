/*
 * Pairs each header type with a background drawable, a title colour attribute and a button style,
 * which DesignSystemHeader.setType reads.
 */
package br.com.qualanix.designsystem.header

import androidx.annotation.DrawableRes
import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIconType
import app.resource.AttrIds
import app.resource.ImageIds

enum class DesignSystemHeaderType(
    @DrawableRes val background: Int,
    val titleColor: Int = AttrIds.headerTitleColor,
    val buttonType: DesignSystemButtonIconType = DesignSystemButtonIconType.Ghost,
) {
    /**
     * A background of 0 leaves the header with none, and only this type overrides the default
     * title colour and button style.
     */
    Transparent(0, AttrIds.headerTransparentTitleColor, DesignSystemButtonIconType.GhostNeutral),
    Filled(ImageIds.headerFilledBackground),
    FilledRounded(ImageIds.headerFilledRoundedBackground),
    ;

    companion object {

        /**
         * Indexes into declaration order; for example, 1 gives Filled and 3 gives null.
         */
        fun fromAttr(value: Int): DesignSystemHeaderType? {
            return values().getOrNull(value)
        }
    }
}
