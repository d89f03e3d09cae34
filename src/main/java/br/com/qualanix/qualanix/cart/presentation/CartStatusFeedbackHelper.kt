/*
 * Turns CartStatus values into user feedback: a snackbar for item changes, an error dialog for
 * failures, or back navigation. Each new snackbar or dialog first dismisses the one already
 * showing, so at most one of each is open. dismissAll closes both.
 */
package br.com.qualanix.qualanix.cart.presentation

import android.app.Dialog
import android.content.Context
import android.view.View
import br.com.qualanix.designsystem.snackbar.DesignSystemSnackbarType
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.extensions.positiveButton
import br.com.qualanix.qualanix.core.extensions.showDialog
import cartstatus.CartStatus
import com.google.android.material.snackbar.Snackbar
import ui.util.dpToPx
import br.com.qualanix.tabs.BreedNavigator
import resources.R as CommonR
import feedback.SnackbarBuilder

class CartStatusFeedbackHelper(
    private val snackBarAnchorView: View,
    private val navigator: BreedNavigator
) {

    private val context: Context = snackBarAnchorView.context
    /**
     * Placeholder that is never shown here, so isShown, dismiss() and context have a target before
     * the first status arrives.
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
                // Replacements and additions get a back-navigation action and the Success style,
                // while removals and quantity changes get Info with no action.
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
        snackbar.dismiss()
        dialog?.dismiss()
    }

    private fun showSnackbar(messageRes: Int, hasAction: Boolean) {
        if (snackbar.isShown) {
            snackbar.dismiss()
        }

        val builder = SnackbarBuilder.fromResource(snackBarAnchorView, messageRes)

        if (hasAction) {
            builder.setAction(R.string.cart_status_action) {
                navigateBack()
                // Reads the field when the action is clicked, which is the snackbar stored by the
                // latest showSnackbar call.
                snackbar.dismiss()
            }
        }

        builder.setType(
            if (hasAction) DesignSystemSnackbarType.Success else DesignSystemSnackbarType.Info
        )
        builder.setDuration(3000)
        // The offset passed to show is 60 dp converted to pixels, and the returned snackbar
        // replaces the field so later dismissals reach it.
        snackbar = builder.show(snackbar.context.dpToPx(60f).toInt())
    }

    private fun showDialog(message: String?) {
        if (snackbar.isShown) {
            snackbar.dismiss()
        }

        // Closes any earlier error dialog before opening a new one.
        dialog?.dismiss()

        // A null message falls back to the generic error text.
        val dialogMessage = message ?: context.getString(R.string.generic_error_message)

        dialog = context.showDialog(
            true,
            true,
            context.getString(R.string.generic_error_title)
        ) {
            setMessage(dialogMessage)
            positiveButton(this.context.getString(CommonR.string.dialog_positive_button)) { }
        }
    }

    private fun navigateBack() = navigator.navigateBack()
}
