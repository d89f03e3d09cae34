/*
 * Bottom sheet shown to block removing the primary credit card; both of its controls only close
 * it.
 */
package br.com.qualanix.qualanix.core.component

import android.os.Bundle
import android.view.View
import app.resources.LayoutIds
import br.com.qualanix.core.databinding.CreditCardPrimaryDialogBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.base.BaseBottomSheetFragment

class BlockPrimaryCreditCardRemoveDialog : BaseBottomSheetFragment() {

    private val binding: CreditCardPrimaryDialogBinding by fragmentViewBinding(CreditCardPrimaryDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the base sheet has the layout before onViewCreated binds its views.
        setLayoutResId(LayoutIds.creditCardPrimaryDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Button and icon both simply dismiss; no result reaches the caller.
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
