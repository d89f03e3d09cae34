package app.quickfilter.model

import android.content.res.TypedArray
import app.resource.StyleableAttrs

/**
 * Reads a label and a count from a styled attribute array.
 */
class QuickFilterItem (
		array: TypedArray
) {
    /**
     * getString gives null when the attribute is absent, and count falls back to 0.
     */
    val label: String? = array.getString(StyleableAttrs.labelIndex)

    val count: Int = array.getInt(StyleableAttrs.countIndex, 0)

}
