/*
 * Maps each title size to its XML enum integer and to a theme dimension attribute, so the actual
 * size is read from the context's theme when resolved.
 */
package br.com.qualanix.designsystem.title_view

import android.content.Context
import app.resource.AttrIds
import resources.resolveAttributeDimension

enum class TitleSize(
    private val enumAttr: Int,
    private val attr: Int
) {
    ExtraLargeTitle(0, AttrIds.extraLargeTitleSize),
    LargeTitle(1, AttrIds.largeTitleSize),
    MediumTitle(2, AttrIds.mediumTitleSize),
    SmallTitle(3, AttrIds.smallTitleSize),
    ExtraSmallTitle(4, AttrIds.extraSmallTitleSize),
    ;

    fun resolveDimension(context: Context): Float = context.resolveAttributeDimension(attr)

    companion object {
        // Searches the five entries in order, and a value without a match, such as 5, gives null.
        fun findByEnumAttr(enumAttr: Int): TitleSize? {
            return TitleSize.values().find { it.enumAttr == enumAttr }
        }
    }
}
