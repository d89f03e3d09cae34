/*
 * Draws the home's shortcuts as one text per item. A click reports that item's deep link to the
 * listener.
 */
package shortcuts

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import br.com.qualanix.qualanix.home.presentation.HomeViewEvent
import homemodel.HomeItemState

/** The home's shortcuts: one entry each; a click opens its deep link. */
class ShortcutsView(context: Context) : LinearLayout(context) {

    fun bind(items: List<HomeItemState>, listener: (HomeViewEvent) -> Unit) {
        // Clearing the views first lets bind replace the list instead of adding to it, and an
        // empty list leaves the view blank.
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = item.title
                // Each listener captures its own item, so a click reports that entry's deep link.
                setOnClickListener { listener(HomeViewEvent.DeepLinkClicked(item.deepLink)) }
            })
        }
    }
}
