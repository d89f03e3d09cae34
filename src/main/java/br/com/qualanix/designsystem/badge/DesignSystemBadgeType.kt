/*
 * Lists the badge variants, each tied to the integer its XML enum attribute uses and to the theme
 * attribute for its padding; fromEnumAttr scans all values and returns null for an integer no
 * variant matches.
 */
package br.com.qualanix.designsystem.badge

import androidx.annotation.AttrRes
import app.resource.AttrIds

enum class DesignSystemBadgeType constructor(
    private val enumAttr: Int,
    @AttrRes val padding: Int = AttrIds.badgePadding
) {
    TEXT(0),
    ICON(1, AttrIds.iconBadgePadding),
    TEXT_ICON(2),
    NOTIFICATION(3);

    companion object {

        fun fromEnumAttr(enumAttr: Int): DesignSystemBadgeType? {
            for (value in values()) {
                if (value.enumAttr == enumAttr) {
                    return value
                }
            }
            return null
        }
    }
}
