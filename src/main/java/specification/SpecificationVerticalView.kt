/*
 * Stacks two text views, the name above the value, in a vertical layout. bindContent sets both
 * texts and can be called again to rebind.
 */
package specification

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A specification row with its name above its value.
 */
class SpecificationVerticalView(context: Context) : LinearLayout(context) {

    private val titleText = TextView(context)
    private val descriptionText = TextView(context)

    init {
        orientation = VERTICAL
        // Children are laid out in the order they are added, so the title sits above the
        // description.
        addView(titleText)
        addView(descriptionText)
    }

    fun bindContent(title: String, description: String) {
        titleText.text = title
        descriptionText.text = description
    }
}
