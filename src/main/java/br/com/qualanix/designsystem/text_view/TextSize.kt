/*
 * Maps each text size to an XML enum value and a theme dimension attribute, resolved to pixels
 * against the context's theme.
 */
package br.com.qualanix.designsystem.text_view

import android.content.Context
import designsystem.R
import resources.resolveAttributeDimension

enum class TextSize(private val enumAttr: Int, private val attr: Int) {
    ExtraLargeTitle(0, R.attr.ds_text_size_extra_large_title),
    LargeTitle(1, R.attr.ds_text_size_large_title),
    MediumTitle(2, R.attr.ds_text_size_medium_title),
    SmallTitle(3, R.attr.ds_text_size_small_title),
    ExtraSmallTitle(4, R.attr.ds_text_size_extra_small_title),
    Body(5, R.attr.ds_text_size_body),
    SmallBody(6, R.attr.ds_text_size_small_body),
    ExtraSmallBody(7, R.attr.ds_text_size_extra_small_body);

    fun getPixelSize(context: Context) = context.resolveAttributeDimension(attr)

    companion object {
        // Lookup is by enum value rather than ordinal; values outside 0 to 7 give null.
        fun fromEnumAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr }
    }
}
