/*
 * Pairs each XML enum attribute value with an icon size and its dimension resource, and resolves
 * raw values through fromEnumAttr.
 */
package br.com.qualanix.designsystem.icons

import res.DimenIds

enum class IconSize(val enumAttr: Int, val dimenResId: Int) {
    Size12x12(0, DimenIds.iconSize12),
    Size16x16(1, DimenIds.iconSize16),
    Size20x20(2, DimenIds.iconSize20),
    Size24x24(3, DimenIds.iconSize24),
    Size36x36(4, DimenIds.iconSize36),
    Size40x40(5, DimenIds.iconSize40);

    companion object {
        fun fromEnumAttr(value: Int): IconSize {
            // An unmatched value, e.g. 9, falls back to Size20x20.
            return entries.firstOrNull { it.enumAttr == value } ?: Size20x20
        }
    }
}
