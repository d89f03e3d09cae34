package br.com.qualanix.qualanix.cart.presentation

import android.app.Dialog
import android.content.Context
import android.view.View
import br.com.qualanix.designsystem.snackbar.DesignSystemSnackbarType
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.extensions.addButton
import br.com.qualanix.qualanix.core.extensions.createDialog
import cartstatus.CartStatus
import com.google.android.material.snackbar.Snackbar
import dimension.dpToPx
import navigation.SearchNavigator
import resources.R as CommonR
import snackbar.DesignSystemSnackbarBuilder

class CartStatusFeedbackHelper(
    private val snackBarAnchorView: View,
    private val navigator: SearchNavigator
) {

    private val context: Context = snackBarAnchorView.context
    /**
     * This placeholder keeps the field non-null before any status arrives; each showSnackbar
     * replaces it.
     */
    private var snackbar: Snackbar = Snackbar.make(snackBarAnchorView, "", Snackbar.LENGTH_INDEFINITE)
    private var dialog: Dialog? = null

    fun showStatus(status: CartStatus) {
        when (status) {
            is CartStatus.ItemRemoved -> {
                showSnackbar(R.string.cart_status_item_removed, false)
            }
            is CartStatus.QuantityUpdated -> {
                showSnackbar(R.string.cart_status_quantity_updated, false)
            }
            is CartStatus.ItemReplaced -> {
                // Only replacements and additions get an action and the Success style; removals
                // and quantity updates are plain Info.
                showSnackbar(R.string.cart_status_item_replaced, true)
            }
            is CartStatus.Error -> {
                showDialog(status.message)
            }
            is CartStatus.ItemAdded -> {
                showSnackbar(R.string.cart_status_item_added, true)
            }
            is CartStatus.NavigateBack -> {
                navigateBack()
            }
        }
    }

    fun dismissAll() {
        snackbar.x()
        dialog?.dismiss()
    }

    private fun showSnackbar(messageRes: Int, hasAction: Boolean) {
        if (snackbar.L()) {
            snackbar.x()
        }

        val builder = DesignSystemSnackbarBuilder.create(snackBarAnchorView, messageRes)

        if (hasAction) {
            builder.setAction(R.string.cart_status_action) {
                navigateBack()
                snackbar.x()
            }
        }

        builder.setType(
            if (hasAction) DesignSystemSnackbarType.Success else DesignSystemSnackbarType.Info
        )
        builder.setDuration(3000)
        // 60 dp converted to pixels, e.g. 120 px at density 2.0.
        snackbar = builder.show(snackbar.context.dpToPx(60f).toInt())
    }

    private fun showDialog(message: String?) {
        if (snackbar.L()) {
            snackbar.x()
        }

        // The previous dialog is closed first because the field holds only one, and dismissAll can
        // reach only that one.
        dialog?.dismiss()

        // A null message falls back to the generic error text.
        val dialogMessage = message ?: context.getString(R.string.generic_error_message)

        dialog = context.createDialog(
            true,
            true,
            context.getString(R.string.generic_error_title)
        ) {
            i(dialogMessage)
            addButton(this.context.getString(CommonR.string.dialog_positive_button)) { }
        }
    }

    private fun navigateBack() = navigator.navigateBack()
}
