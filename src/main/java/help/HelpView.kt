/*
 * Shows the help entries as a vertical column of text rows, one per entry. A click on a row sends
 * a LinkClicked event carrying that entry to the listener given to bind.
 */
package help

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import br.com.qualanix.qualanix.home.presentation.HomeViewEvent
import homemodel.HomeItemState

/** The home's help entries; a click opens the entry's link. */
class HelpView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun bind(items: List<HomeItemState>, listener: (HomeViewEvent) -> Unit) {
        // Clears the old rows first, so a second bind replaces the list instead of adding to it.
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = item.title
                setOnClickListener { listener(HomeViewEvent.LinkClicked(item)) }
            })
        }
    }
}
