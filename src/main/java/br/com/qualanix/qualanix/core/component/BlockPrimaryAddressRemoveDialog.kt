/*
 * Bottom sheet shown to block removing the primary address; both of its controls only close it.
 */
package br.com.qualanix.qualanix.core.component

import android.os.Bundle
import android.view.View
import app.resources.LayoutIds
import br.com.qualanix.core.databinding.AddressCreditCardPrimaryDialogBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment

class BlockPrimaryAddressRemoveDialog : BaseBottomSheetFragment() {

    private val binding: AddressCreditCardPrimaryDialogBinding by fragmentViewBinding(AddressCreditCardPrimaryDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the layout to the base sheet during onCreate, before onViewCreated first reads the
        // binding from the resulting view.
        setLayoutResId(LayoutIds.addressCreditCardPrimaryDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Neither listener reports a choice back to the caller; each just dismisses.
        binding.button.setOnClickListener(::onConfirmClick)
        binding.icon.setOnClickListener(::onCancelClick)
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
