package br.com.qualanix.designsystem.card_base

import androidx.annotation.AttrRes
import app.resource.AttrIds

/**
 * Binds each XML enum integer to the theme spacing attributes for a padding size.
 */
enum class DesignSystemCardBasePadding(
    private val enumAttr: Int,
    @AttrRes internal val paddingAttr: Int,
    @AttrRes internal val footerPaddingAttr: Int
) {
    Default(0, AttrIds.spacingLarge, AttrIds.spacingMedium),
    Small(1, AttrIds.spacingMedium, AttrIds.spacingSmall);

    companion object Lookup {
        /**
         * Returns null for unknown integers; the helper then uses Default.
         */
        internal fun fromEnumAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr }
    }
}
