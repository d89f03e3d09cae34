/*
 * Binds each Reason to a standalone RadioButton row, checked only when it equals selectedReason.
 * The rows are not inside a RadioGroup, so a tap checks its own button but unchecks no other. The
 * adapter only reports the tap through ClickAction, and the caller has to call selectReason to
 * make the checks match.
 */
package br.com.qualanix.qualanix.subcription.cancelsubscription

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.domain.subscription.response.Reason
import br.com.qualanix.qualanix.subcription.R

/**
 * The cancellation reasons, one radio row each; a tap picks the reason (with no additional
 * information yet) and selectReason marks it as the one checked.
 */
class ReasonsAdapter(
    private val reasons: List<Reason>,
    private val clickAction: ClickAction
) : RecyclerView.Adapter<ReasonsAdapter.ViewHolder>() {

    interface ClickAction {
        fun onReasonSelected(reason: Reason, additionalInformation: String)
    }

    private var selectedReason: Reason? = null

    fun selectReason(reason: Reason) {
        selectedReason = reason
        // Rebinds every row, so the old choice is unchecked and the new one checked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_reason, parent, false) as RadioButton
    )

    override fun getItemCount() = reasons.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reason = reasons[position]
        holder.radio.text = reason.label
        // Set on every bind, so a recycled row does not keep the check of the reason it showed
        // before.
        holder.radio.isChecked = reason == selectedReason
        holder.radio.setOnClickListener { clickAction.onReasonSelected(reason, "") }
    }

    class ViewHolder(val radio: RadioButton) : RecyclerView.ViewHolder(radio)
}
