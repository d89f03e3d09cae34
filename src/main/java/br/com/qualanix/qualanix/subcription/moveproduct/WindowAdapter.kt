/*
 * Shows each window as a row and reports the pick to WindowListener with the row's delivery id and
 * the window's start text. The adapter only reads windows, so a change to that list shows up only
 * after the adapter is notified of it.
 */
package br.com.qualanix.qualanix.subcription.moveproduct

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.domain.subscription.response.Window
import br.com.qualanix.qualanix.subcription.SubscriptionResources

/**
 * The delivery windows a product can move to, one row each (label and dates). A window's
 * delivery is its first appointment; the delivery the product is in (deliveryIdMoved) can't be
 * picked.
 */
class WindowAdapter(
    private val windows: MutableList<Window>,
    private val deliveryIdMoved: String,
    private val listener: WindowListener
) : RecyclerView.Adapter<WindowAdapter.ViewHolder>() {

    interface WindowListener {
        fun onWindowSelected(deliveryId: String, toDateDelivery: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(SubscriptionResources.LayoutResources.item_window_delivery, parent, false)
    )

    override fun getItemCount() = windows.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val window = windows[position]
        // Null when the window has no appointments or an empty list of them; such a row can't be
        // picked.
        val deliveryId = window.appointments?.firstOrNull()?.id
        holder.label.text = window.label
        holder.date.text = window.displayStartAt
        // Example: windows whose first appointments have ids A and B, with deliveryIdMoved A, give
        // a disabled first row and an enabled second one.
        holder.itemView.isEnabled = deliveryId != null && deliveryId != deliveryIdMoved
        holder.itemView.setOnClickListener {
            if (deliveryId != null && deliveryId != deliveryIdMoved) {
                // A window with no start text sends an empty string as the date.
                listener.onWindowSelected(deliveryId, window.displayStartAt.orEmpty())
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: QualaNixFontTextView = view.findViewById(SubscriptionResources.IdResources.tvWindowLabel)
        val date: QualaNixFontTextView = view.findViewById(SubscriptionResources.IdResources.tvWindowDate)
    }
}
