/*
 * Holds the list of pickup options and keeps exactly one of them marked isSelected, and reports
 * every selection to the fragment's callback.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.delivery.pickup

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPickupOptionModel

class PickupOptionsAdapter(
    private val pickupOptions: List<CheckoutPickupOptionModel>,
    private val selectionListener: (CheckoutPickupOptionModel) -> Unit
) : RecyclerView.Adapter<PickupOptionViewHolder>() {
    /**
     * If no option is flagged, the first one is used, so the list must not be empty.
     */
    var selectedOption: CheckoutPickupOptionModel = pickupOptions.find {
        it.isSelected
    } ?: pickupOptions[0]

    /**
     * Marks the chosen option and reports it during construction, so the caller sees the starting
     * selection before any tap.
     */
    init {
        selectedOption.isSelected = true
        selectionListener(selectedOption)
    }

    override fun getItemCount(): Int = pickupOptions.size

    override fun onBindViewHolder(holder: PickupOptionViewHolder, position: Int) {
        // Passes showDivider as false only for the final position; with 3 items, rows 0 and 1 get
        // dividers.
        holder.bind(pickupOptions[position], position < itemCount - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupOptionViewHolder {
        // Each holder clears the old option's flag and rebinds its row, then flags and rebinds the
        // new row before notifying the caller.
        return PickupOptionViewHolder(parent) { pickupOption ->
            selectedOption.isSelected = false
            notifyItemChanged(pickupOptions.indexOf(selectedOption))
            selectedOption = pickupOption
            pickupOption.isSelected = true
            notifyItemChanged(pickupOptions.indexOf(pickupOption))
            selectionListener(selectedOption)
        }
    }
}
