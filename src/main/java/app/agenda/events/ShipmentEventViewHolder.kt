/*
 * Wraps a shipment status card view as a RecyclerView row; bind passes one shipment event and the
 * click listener to that card, which is the itemView given to the constructor.
 */
package app.agenda.events

import androidx.recyclerview.widget.RecyclerView
import app.viewobjects.SimpleEventViewObject as ShipmentEventViewObject
import br.com.qualanix.agenda.ui.views.EventsView
import br.com.qualanix.agenda.ui.views.StatusCardView as EventShipmentView

class ShipmentEventViewHolder(itemView: EventShipmentView) : RecyclerView.ViewHolder(itemView) {
    fun bind(
        event: ShipmentEventViewObject,
        eventsClickListener: EventsView.OnEventActionListener
    ) {
        (itemView as EventShipmentView).bind(event, eventsClickListener)
    }
}
