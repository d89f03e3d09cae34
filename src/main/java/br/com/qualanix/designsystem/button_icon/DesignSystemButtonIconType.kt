/*
 * Lists the button icon styles. Each entry pairs an XML enum value with an icon tint selector, a
 * theme attribute for the loading color and a background drawable. fromAttr returns the first
 * entry with a matching enum value, or null.
 */
package br.com.qualanix.designsystem.button_icon

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.resource.AttrIds
import app.resource.ColorIds
import app.resource.ImageIds

enum class DesignSystemButtonIconType constructor(
    private val enumAttr: Int,
    @ColorRes val iconColorSelector: Int,
    @AttrRes val loadingColorAttr: Int,
    @DrawableRes val background: Int
) {
    Primary(
        0,
        ColorIds.iconColorPrimary,
        AttrIds.loadingColorPrimary,
        ImageIds.backgroundPrimary
    ),
    Secondary(
        1,
        ColorIds.iconColorSecondary,
        AttrIds.loadingColorSecondary,
        ImageIds.backgroundSecondary
    ),
    /**
     * Ghost and Inversed both reuse the Secondary loading color attribute.
     */
    Ghost(
        2,
        ColorIds.iconColorGhost,
        AttrIds.loadingColorSecondary,
        ImageIds.backgroundGhost
    ),
    Neutral(
        3,
        ColorIds.iconColorNeutral,
        AttrIds.loadingColorNeutral,
        ImageIds.backgroundNeutral
    ),
    Inversed(
        4,
        ColorIds.iconColorInversed,
        AttrIds.loadingColorSecondary,
        ImageIds.backgroundInversed
    ),
    /**
     * Takes its tint and loading color from Neutral and its background from Ghost, so it differs
     * from each of them only in the combination.
     */
    GhostNeutral(
        5,
        ColorIds.iconColorNeutral,
        AttrIds.loadingColorNeutral,
        ImageIds.backgroundGhost
    );

    companion object {
        /**
         * find stops at the first match, so every enumAttr must stay unique for each value to be
         * reachable.
         */
        fun fromAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr }
    }
}
