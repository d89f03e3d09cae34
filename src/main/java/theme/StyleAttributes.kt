/*
 * Reads a resource id and four strings from a TypedArray during construction.
 */
package theme

import android.content.res.TypedArray
import app.resource.StyleableAttrs

class StyleAttributes(array: TypedArray) {
    /**
     * A missing resource id becomes 0; getString returns null for undefined entries.
     */
    val resourceId = array.getResourceId(StyleableAttrs.resourceIdIndex, 0)
    val title = array.getString(StyleableAttrs.titleIndex)
    val subtitle = array.getString(StyleableAttrs.subtitleIndex)
    val icon = array.getString(StyleableAttrs.iconIndex)
    val link = array.getString(StyleableAttrs.linkIndex)
}
