/*
 * Turns each home carousel item into a text row showing its title, and reports a tap on a row to
 * the listener as that item's link event.
 */
package carousel

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import br.com.qualanix.qualanix.home.presentation.HomeViewEvent
import homemodel.HomeItemState

/** The home's carousel: one entry each; a click opens its link. */
class CarouselView(context: Context) : LinearLayout(context) {

    fun bind(items: List<HomeItemState>, listener: (HomeViewEvent) -> Unit) {
        // Drops the rows of an earlier bind, so binding again replaces the entries instead of
        // appending to them.
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = item.title
                setOnClickListener { listener(HomeViewEvent.LinkClicked(item)) }
            })
        }
    }
}
