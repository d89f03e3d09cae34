/*
 * Reads two styled values from the given TypedArray at construction. layoutMode 1 selects
 * DimenIds.alternateSize, and any other value, including the default 0, selects defaultSize,
 * returned as pixels. If no color attribute is set, color falls back to the data resolved for
 * AttrIds.defaultColor.
 */
package app.theme2

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.ColorInt
import app.resource.AttrIds
import app.resource.DimenIds
import app.resource.StyleableAttrs
import resources.resolveAttributeData

class StyledDimensions(
    context: Context,
    array: TypedArray
) {
    private val layoutMode = array.getInt(StyleableAttrs.layoutMode, 0)

    val size = context.resources.getDimensionPixelSize(
        when (this.layoutMode) {
            1 -> DimenIds.alternateSize
            else -> DimenIds.defaultSize
        }
    )

    @ColorInt
    val color = array.getColor(StyleableAttrs.color, resolveAttributeData(context, AttrIds.defaultColor))

}
