/*
 * Shows a confirmation dialog: onCreate sets its layout, onViewCreated wires the OK button once
 * the view exists, and pressing OK calls navigate on the injected BreedNavigator and then
 * dismisses the dialog.
 */
package br.com.qualanix.qualanix.subcription.subscribeproduct

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import br.com.qualanix.qualanix.core.base.BaseDialogFragment
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.tabs.BreedNavigator
import org.koin.android.ext.android.inject

class ProductSuccessfullySubscribedDialog : BaseDialogFragment() {

    private val service: BreedNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayout(R.layout.subs_product_success_subscribed_dialog_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClick()
    }

    /**
     * Reads the button through view, so it must run after the view is created; onViewCreated is
     * the only caller.
     */
    private fun bindClick() {
        (view?.findViewById<View>(R.id.tv_cancel_subscription_btn_ok) as AppCompatButton).setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        service.navigate()
        dismiss()
    }

    override fun setupViews() {
    }

}
