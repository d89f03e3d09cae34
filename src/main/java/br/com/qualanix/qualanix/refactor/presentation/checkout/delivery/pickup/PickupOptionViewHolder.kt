/*
 * Binds one row of the pickup list, showing a radio button with the shop's name, short address and
 * full address. A tap anywhere on the row checks the radio. The selection callback is passed only
 * the newly checked option, and unchecking is left to the adapter.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout.delivery.pickup

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.ui.binding.RadioOptionBinding
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutPickupOptionModel

class PickupOptionViewHolder(
    parent: ViewGroup,
    private val selectionListener: (CheckoutPickupOptionModel) -> Unit
) : BaseViewHolder(parent, AppResources.StringIds.item_pickup_option), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private val binding = RadioOptionBinding.bind(itemView)
    private var pickupOption: CheckoutPickupOptionModel? = null

    init {
        itemView.setOnClickListener(this)
    }

    fun bind(pickupOption: CheckoutPickupOptionModel, showDivider: Boolean) {
        this.pickupOption = pickupOption
        binding.optionRadio.apply {
            // The listener is removed while isChecked is restored from the model. Without this,
            // rebinding a selected row would report the selection again.
            setOnCheckedChangeListener(null)
            isChecked = pickupOption.isSelected
            setOnCheckedChangeListener(this@PickupOptionViewHolder)
        }
        binding.apply {
            detailText.text = pickupOption.shopAddress.name
            labelText.text = pickupOption.shopAddress.shortAddress
            extraText.text = pickupOption.shopAddress.fullAddress
            // The adapter hides the divider on the last row.
            dividerView.visibility = if (showDivider) View.VISIBLE else View.GONE
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Only a change to checked is reported. pickupOption stays null until the first bind.
            pickupOption?.let(selectionListener)
        }
    }

    override fun onClick(v: View) {
        with(binding.optionRadio) {
            // Checking an already checked radio does nothing, so tapping the selected row reports
            // nothing.
            if (!isChecked) {
                isChecked = true
            }
        }
    }
}
