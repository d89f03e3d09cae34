/*
 * Builds a two-button alert whose message embeds the date passed in the fragment's arguments. Both
 * buttons forward to a listener set from outside, and the alert closes after either tap.
 */
package br.com.qualanix.qualanix.subcription.moveproduct

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.qualanix.qualanix.subcription.SubscriptionResources

/**
 * Asks to confirm moving the product to the delivery of the date in "param_date_move_product".
 */
class MoveProductDialogFragment : DialogFragment() {

    interface Listener {
        fun onConfirm()

        fun dismiss()
    }

    /**
     * The listener is a plain field that is not kept in the arguments. After the fragment is
     * recreated it is null, and the buttons do nothing until setListener is called again.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(
                getString(
                    SubscriptionResources.StringIds.move_product_confirm_message,
                    arguments?.getString("param_date_move_product").orEmpty()
                )
            )
            .setPositiveButton(SubscriptionResources.StringIds.confirm) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(SubscriptionResources.StringIds.cancel) { _, _ -> listener?.dismiss() }
            .create()
}
