/*
 * Wraps an order card view as a RecyclerView row; bind passes one order event and the click
 * listener to that card, which is the itemView given to the constructor.
 */
package app.agenda.events

import androidx.recyclerview.widget.RecyclerView
import app.viewobjects.ProductEventViewObject as OrderEventViewObject
import br.com.qualanix.agenda.ui.views.EventCardView as EventOrderView
import br.com.qualanix.agenda.ui.views.EventsView

class OrderEventViewHolder(itemView: EventOrderView) : RecyclerView.ViewHolder(itemView) {
    fun bind(
        event: OrderEventViewObject,
        eventsClickListener: EventsView.OnEventActionListener
    ) {
        (itemView as EventOrderView).bind(event, eventsClickListener)
    }
}
