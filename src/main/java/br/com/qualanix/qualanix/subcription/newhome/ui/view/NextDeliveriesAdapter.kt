/*
 * Binds NextDelivery rows, whose value HomeMapper already formatted, and hands a tapped row's id
 * to OpenDetailDeliveryListener. PendingDeliveriesView builds a new adapter for each list it gets,
 * so the adapter reads the list it was built with and never changes it.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.newhome.ui.presentation.NextDelivery

/**
 * One row a delivery (its title and value); a tap opens the delivery's detail.
 */
class NextDeliveriesAdapter(
    private val deliveries: List<NextDelivery>,
    private val listener: OpenDetailDeliveryListener
) : RecyclerView.Adapter<NextDeliveriesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_next_delivery, parent, false)
    )

    override fun getItemCount() = deliveries.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val delivery = deliveries[position]
        holder.title.text = delivery.title
        holder.value.text = delivery.value
        // The listener is set on every bind so a recycled row opens the delivery now bound to it,
        // not the one it showed before.
        holder.itemView.setOnClickListener { listener.openDeliveryDetail(delivery.id) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvDeliveryTitle)
        val value: TextView = view.findViewById(R.id.tvDeliveryValue)
    }
}
