/*
 * Maps each title font to the integer used by the XML enum attribute and to a theme attribute that
 * holds the font. createTypeface resolves that attribute against the given context, so the
 * typeface follows the active theme.
 */
package br.com.qualanix.designsystem.title_view

import android.content.Context
import android.graphics.Typeface
import app.resource.AttrIds
import resources.resolveAttributeFont

enum class TitleFont(
    private val enumAttr: Int,
    private val attr: Int
) {
    RobotoRegular(0, AttrIds.robotoRegularFont),
    RobotoMedium(1, AttrIds.robotoMediumFont),
    RobotoBold(2, AttrIds.robotoBoldFont),
    GooperBlack(3, AttrIds.gooperBlackFont),
    GooperSemiBold(4, AttrIds.gooperSemiBoldFont),
    GooperBlackItalic(5, AttrIds.gooperBlackItalicFont),
    GooperSemiBoldItalic(6, AttrIds.gooperSemiBoldItalicFont),
    ;

    fun createTypeface(context: Context): Typeface = context.resolveAttributeFont(attr)

    companion object {
        // Returns null when no entry has the given enum value, for example 7 or -1.
        fun findByEnumAttr(enumAttr: Int): TitleFont? {
            return TitleFont.values().find { it.enumAttr == enumAttr }
        }
    }
}
