/*
 * Inflates the shipment layout into itself and fills it in one bind call. That call finds each
 * text view by id and hides the ones that have no text. The same view can be bound again, because
 * every text, every visibility and the track listener are set anew on each call.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailShipmentsViewModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.OrderDetailTimelineAlertViewModel

/**
 * One shipment of an order: its position among the order's shipments, status, delivery message,
 * timeline alert and items, and the live tracking button when the carrier offers it.
 */
class OrderDetailShipmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_order_detail_shipment, this)
    }

    fun bind(
        shipment: OrderDetailShipmentsViewModel,
        alert: OrderDetailTimelineAlertViewModel?,
        openMaps: (String?) -> Unit,
        shipmentIndex: Int,
        shipmentCount: Int
    ) {
        // shipmentIndex is zero-based, so index 0 with count 3 passes the arguments 1 and 3.
        text(R.id.order_detail_shipment_title).text =
            context.getString(R.string.order_detail_shipment_title, shipmentIndex + 1, shipmentCount)
        text(R.id.order_detail_shipment_status).text = shipment.status
        show(R.id.order_detail_shipment_message, shipment.deliveryMessage)
        // A null alert, or one with neither a title nor a message, joins to an empty string. That
        // string becomes null, which hides the view.
        show(R.id.order_detail_shipment_alert, listOfNotNull(alert?.title, alert?.message).joinToString("\n").ifEmpty { null })
        // Each manifest line reads as the quantity, then x, then the name, so 2 and Cable give "2x
        // Cable".
        show(R.id.order_detail_shipment_items, shipment.manifest.orEmpty().joinToString("\n") { "${it.quantity}x ${it.name}" }.ifEmpty { null })
        text(R.id.order_detail_shipment_track).apply {
            visibility = if (shipment.liveTrackable) View.VISIBLE else View.GONE
            setOnClickListener { openMaps(shipment.number) }
        }
    }

    private fun text(id: Int): TextView = findViewById(id)

    private fun show(id: Int, value: String?) {
        text(id).apply {
            text = value
            // Only null hides the view, and an empty string would leave it visible, which is why
            // the alert and item texts above turn empty text into null first.
            visibility = if (value == null) View.GONE else View.VISIBLE
        }
    }
}
