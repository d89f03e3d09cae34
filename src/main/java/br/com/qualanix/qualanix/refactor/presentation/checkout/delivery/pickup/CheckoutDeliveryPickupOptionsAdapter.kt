/*
 * Backs a single-choice list of pickup options whose selection lives in the models' own isSelected
 * flags and in selectedOption. Construction picks and flags the starting option and reports it to
 * selectionListener at once. Each row click swaps the selection, redraws the old and new rows, and
 * reports the new choice.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.delivery.pickup

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPickupOptionModel

class CheckoutDeliveryPickupOptionsAdapter(
    private val pickupOptions: List<CheckoutPickupOptionModel>,
    private val selectionListener: (CheckoutPickupOptionModel) -> Unit
) :
    RecyclerView.Adapter<CheckoutDeliveryPickupOptionViewHolder>() {

    lateinit var selectedOption: CheckoutPickupOptionModel

    init {
        // The first option already flagged wins, or else the first option. An empty list makes
        // pickupOptions[0] throw, so the list must not be empty.
        selectedOption = pickupOptions.firstOrNull { it.isSelected } ?: pickupOptions[0]
        selectedOption.isSelected = true
        selectionListener(selectedOption)
    }

    override fun getItemCount(): Int = pickupOptions.size

    override fun onBindViewHolder(holder: CheckoutDeliveryPickupOptionViewHolder, position: Int) {
        holder.bind(
            pickupModel = pickupOptions[position],
            hasDividerLine = position < itemCount - 1
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckoutDeliveryPickupOptionViewHolder {
        return CheckoutDeliveryPickupOptionViewHolder(
            parent = parent,
            selectionListener = { option ->
                selectedOption.isSelected = false
                notifyItemChanged(pickupOptions.indexOf(selectedOption))

                selectedOption = option
                selectedOption.isSelected = true
                notifyItemChanged(pickupOptions.indexOf(option))
                selectionListener(selectedOption)
            })
    }
}
