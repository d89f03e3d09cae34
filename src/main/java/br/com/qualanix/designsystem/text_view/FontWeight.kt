/*
 * Maps each font weight to an XML enum value and a theme font attribute; createTypeface resolves
 * that attribute's font from the given context's theme.
 */
package br.com.qualanix.designsystem.text_view

import android.content.Context
import android.graphics.Typeface
import designsystem.R
import resources.resolveAttributeFont

enum class FontWeight(private val enumAttr: Int, private val attr: Int) {
    Regular(0, R.attr.ds_font_regular),
    Medium(1, R.attr.ds_font_medium),
    Bold(2, R.attr.ds_font_bold),
    GooperBlack(3, R.attr.ds_font_gooper_black),
    GooperSemiBold(4, R.attr.ds_font_gooper_semi_bold),
    GooperBlackItalic(5, R.attr.ds_font_gooper_black_italic),
    GooperSemiBoldItalic(6, R.attr.ds_font_gooper_semi_bold_italic);

    fun createTypeface(context: Context): Typeface = context.resolveAttributeFont(attr)

    companion object {
        // Matches by the XML enum value, returning null when none matches, e.g. 7.
        fun fromEnumAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr }
    }
}
