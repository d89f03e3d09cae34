/*
 * Builds one row from two text views, name and value, that share the row's width equally.
 * bindContent sets both texts and can be called again to rebind the row.
 */
package specification

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A specification row with its name and value side by side.
 */
class SpecificationHorizontalView(context: Context) : LinearLayout(context) {

    private val titleText = TextView(context)
    private val descriptionText = TextView(context)

    init {
        orientation = HORIZONTAL
        // Width 0 with weight 1 on both children gives each half the width, whatever the text
        // length.
        addView(titleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(descriptionText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun bindContent(title: String, description: String) {
        titleText.text = title
        descriptionText.text = description
    }
}
