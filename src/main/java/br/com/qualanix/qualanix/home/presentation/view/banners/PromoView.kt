/*
 * Rebuilds its children on each bind. The old texts are removed first, then a title text is added,
 * and a second text follows only when the promotion has a message.
 */
package br.com.qualanix.qualanix.home.presentation.view.banners

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import homemodel.HomeItemState

/** A promotion block of the home: its title and text. */
class PromoView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun bind(promo: HomeItemState) {
        removeAllViews()
        addView(TextView(context).apply { text = promo.title })
        promo.message?.let { message -> addView(TextView(context).apply { text = message }) }
    }
}
