/*
 * A vertical LinearLayout that rebuilds its children on each bind: a title TextView, plus a
 * message TextView only when the message is not null.
 */
package featured

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import homemodel.HomeItemState

/** The home's featured content: its title and text. */
class FeaturedView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun bind(content: HomeItemState) {
        // Clearing first keeps repeated binds from stacking up old texts.
        removeAllViews()
        addView(TextView(context).apply { text = content.title })
        content.message?.let { message -> addView(TextView(context).apply { text = message }) }
    }
}
