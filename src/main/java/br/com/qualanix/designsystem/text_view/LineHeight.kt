/*
 * Maps each line-height option to an XML enum value and a theme float attribute used as a
 * multiplier of the text size.
 */
package br.com.qualanix.designsystem.text_view

import android.content.Context
import designsystem.R
import resources.resolveAttributeFloat

enum class LineHeight(private val enumAttr: Int, private val attr: Int) {
    Default(0, R.attr.ds_text_line_height_default_multiplier),
    Small(1, R.attr.ds_text_line_height_small_multiplier),
    Medium(2, R.attr.ds_text_line_height_medium_multiplier);

    fun getMultiplier(context: Context) = context.resolveAttributeFloat(attr)

    companion object {
        // Unknown values such as 3 give null.
        fun fromEnumAttr(enumAttr: Int) = values().find { it.enumAttr == enumAttr }
    }
}
