package cards

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import br.com.qualanix.qualanix.home.presentation.HomeViewEvent
import homemodel.CardState

/** The home's cards: one row each; a click reports the card and its place. */
class CardsView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun bind(cards: List<CardState>, listener: (HomeViewEvent) -> Unit) {
        removeAllViews()
        cards.forEachIndexed { position, card ->
            addView(TextView(context).apply {
                text = card.title
                setOnClickListener { listener(HomeViewEvent.CardClicked(card, card.section, position)) }
            })
        }
    }
}
