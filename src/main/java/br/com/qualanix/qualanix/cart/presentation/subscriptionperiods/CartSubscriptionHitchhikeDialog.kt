/*
 * Shows an informational dialog. onCreate picks its layout before onViewCreated reads the binding,
 * and the only wired control is the close button.
 */
package br.com.qualanix.qualanix.cart.presentation.subscriptionperiods

import databinding.CartSubscriptionHitchhikeDialogBinding
import android.os.Bundle
import android.view.View
import br.com.qualanix.qualanix.AppResourceIds
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.core.base.BaseDialogFragment

internal class CartSubscriptionHitchhikeDialog : BaseDialogFragment() {
    private val binding by viewBinding(CartSubscriptionHitchhikeDialogBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(AppResourceIds.LayoutResources.cart_subscription_hitchhike_dialog)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping close dismisses the dialog through the base class. Nothing else in the layout
        // reacts to input.
        binding.btnClose.setOnClickListener { onCloseClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismissDialog()
    }
}
