/*
 * Binds one row per SubscribeResponse and reads every visual state from the constructor flags, so
 * the same layout serves plain lists, simulations and reactivations. The secondary constructor
 * leaves the other flags at their defaults, so a reactivation list is editable, enabled and not a
 * simulation.
 */
package br.com.qualanix.qualanix.subcription.delivery.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.subcription.SubscriptionResources

/**
 * The deliveries of a subscription, one row each: the date, the total and, outside a
 * simulation, the status. applyEnabled false shows the rows disabled (a simulation of an edit);
 * isReactivation marks the suspended deliveries a reactivation brings back (selected rows).
 */
class DeliveryScheduleAdapter(
    private val items: List<SubscribeResponse>,
    private val isSimulation: Boolean = false,
    private val isEditable: Boolean = true,
    private val applyEnabled: Boolean = true,
    private val isReactivation: Boolean = false
) : RecyclerView.Adapter<DeliveryScheduleAdapter.ViewHolder>() {

    constructor(deliveries: List<SubscribeResponse>, isReactivation: Boolean) :
        this(items = deliveries, isReactivation = isReactivation)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(SubscriptionResources.LayoutResources.item_delivery_schedule, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val delivery = items[position]
        // The long date is preferred. The short one is shown only when the long one is null.
        holder.date.text = delivery.displayRealizeAtLong ?: delivery.displayRealizeAt
        holder.total.text = delivery.displayTotal
        holder.status.text = delivery.statusLabel
        holder.status.setVisible(!isSimulation)
        // A row is clickable only when both flags hold, while the dimming follows applyEnabled
        // alone. With isEditable false and applyEnabled true, a row is shown at full opacity but
        // is disabled.
        holder.itemView.isEnabled = applyEnabled && isEditable
        holder.itemView.alpha = if (applyEnabled) 1f else DISABLED_ALPHA
        // Selection is shown only in reactivation lists, so a delivery's isSelected never
        // highlights a row in other lists.
        holder.itemView.isSelected = isReactivation && delivery.isSelected()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: QualaNixFontTextView = view.findViewById(SubscriptionResources.IdResources.tvScheduleDate)
        val total: QualaNixFontTextView = view.findViewById(SubscriptionResources.IdResources.tvScheduleTotal)
        val status: QualaNixFontTextView = view.findViewById(SubscriptionResources.IdResources.tvScheduleStatus)
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
