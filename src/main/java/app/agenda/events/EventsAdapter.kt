/*
 * Feeds a fixed list of event view objects to a RecyclerView as two kinds of rows. getItemViewType
 * marks an item as a shipment row when it is a ShipmentEventViewObject and as an order row
 * otherwise. onCreateViewHolder turns that type into a holder that wraps the matching card view.
 * onBindViewHolder casts the holder and the item back and passes them on with the one shared click
 * listener.
 */
package app.agenda.events

import androidx.recyclerview.widget.RecyclerView
import app.viewobjects.EventViewObject
import app.viewobjects.ProductEventViewObject as OrderEventViewObject
import app.viewobjects.SimpleEventViewObject as ShipmentEventViewObject
import br.com.qualanix.agenda.ui.views.EventCardView as EventOrderView
import br.com.qualanix.agenda.ui.views.StatusCardView as EventShipmentView
import br.com.qualanix.agenda.ui.views.EventsView
import android.view.ViewGroup

class EventsAdapter(
    private val events: List<EventViewObject>,
    private val eventsClickListener: EventsView.OnEventActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return events.size
    }

    /**
     * Any item that is not a ShipmentEventViewObject gets the order type, so binding expects every
     * such item to be an OrderEventViewObject.
     */
    override fun getItemViewType(position: Int): Int {
        return if (events[position] is ShipmentEventViewObject)
            SHIPMENT_EVENT_VIEW_HOLDER
        else
            ORDER_EVENT_VIEW_HOLDER
    }

    /**
     * The shipment holder is tried first, and the elvis falls through to the order holder only
     * when that safe cast yields null; the item cast then matches the holder's type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (((holder as? ShipmentEventViewHolder)?.bind(events[position] as ShipmentEventViewObject, eventsClickListener))
            ?: ((
                holder as? OrderEventViewHolder
                )?.bind(events[position] as OrderEventViewObject, eventsClickListener)))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SHIPMENT_EVENT_VIEW_HOLDER)
            createShipmentViewHolder(parent)
        else
            createOrderViewHolder(parent)
    }

    private fun createOrderViewHolder(parent: ViewGroup) =
        OrderEventViewHolder(
            EventOrderView(
                parent.context
            ).apply { layoutParams = createLayoutParams()
            }
        )

    private fun createShipmentViewHolder(parent: ViewGroup) =
        ShipmentEventViewHolder(
            EventShipmentView(parent.context).apply { layoutParams = createLayoutParams() }
        )

    /**
     * Each card fills the list's width and takes its own content height.
     */
    private fun createLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.WRAP_CONTENT
    )

    companion object {
        private const val ORDER_EVENT_VIEW_HOLDER = 0
        private const val SHIPMENT_EVENT_VIEW_HOLDER = 1
    }
}
