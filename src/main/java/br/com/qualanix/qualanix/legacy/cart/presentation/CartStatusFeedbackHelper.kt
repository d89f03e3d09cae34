/*
 * Shows the outcome of a cart schedule update as a snackbar or an alert dialog, or navigates to
 * the schedule. showFeedback maps each status to one of these paths. showSnackbar and showDialog
 * can each dismiss the current snackbar first. The snackbar action and the OpenSchedule status
 * both call the repository's navigate. The helper keeps the latest snackbar and dialog in fields
 * so dismissFeedback can close both.
 */
package br.com.qualanix.qualanix.legacy.cart.presentation

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import cartstatus.VariantAttributesReader
import br.com.qualanix.designsystem.snackbar.DesignSystemSnackbarType
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.extensions.positiveButton
import br.com.qualanix.qualanix.core.extensions.showDialog as showAlertDialog
import com.google.android.material.snackbar.Snackbar
import dimensions.DimensionUtils
import feedback.SnackbarBuilder
import resources.CommonStrings
import agenda.AgendaRepository

class CartStatusFeedbackHelper(
    private val snackBarAnchorView: View,
    private val navigator: AgendaRepository
) {
    /**
     * The last dialog shown; null until the first error dialog and replaced on each showDialog
     * call.
     */
    private var dialog: Dialog? = null
    private val context: Context = snackBarAnchorView.context
    /**
     * Starts as an empty indefinite snackbar on the anchor, so the field is never null and dismiss
     * works before any feedback has been shown. showSnackbar replaces it.
     */
    private var snackbar: Snackbar = Snackbar.make(snackBarAnchorView, "", Snackbar.LENGTH_INDEFINITE)

    private fun dispatchNavigation() {
        navigator.navigate()
    }

    private fun showDialog(message: String?) {
        if (snackbar.L()) {
            snackbar.dismiss()
        }
        // Closes any earlier dialog before its reference is overwritten, so at most one dialog
        // from this helper stays open.
        dialog?.dismiss()
        // A null message falls back to the default cart error text.
        val dialogMessage = message ?: context.getString(R.string.cart_default_error_message)
        val title = context.getString(R.string.attention)
        dialog = context.showAlertDialog(true, true, title) {
            setMessage(dialogMessage)
            // The button text is resolved with the dialog builder's context
            positiveButton(context.getString(CommonStrings.ok_uppercase)) {}
        }
    }

    private fun showSnackbar(@StringRes messageResId: Int, withAction: Boolean) {
        if (snackbar.L()) {
            snackbar.dismiss()
        }
        // withAction true adds the go-to-schedule action and the Success style; false gives a
        // plain Info snackbar.
        val builder = SnackbarBuilder.create(snackBarAnchorView, messageResId)
        if (withAction) {
            builder.setAction(R.string.cart_go_to_my_schedule) { onSnackbarActionClick(it) }
        }
        builder.setType(if (withAction) DesignSystemSnackbarType.Success else DesignSystemSnackbarType.Info)
        builder.setDuration(3000)
        // The 60 dp value is converted to pixels using the previous snackbar's context. The
        // returned snackbar becomes the field, so later dismiss calls reach it.
        snackbar = builder.show(
            DimensionUtils.dpToPx(snackbar.context, 60f).toInt()
        )
    }

    private fun onSnackbarActionClick(view: View) {
        // Navigates first, then dismisses the snackbar that offered the action.
        dispatchNavigation()
        snackbar.dismiss()
    }

    fun dismissFeedback() {
        snackbar.dismiss()
        dialog?.dismiss()
    }

    fun showFeedback(status: VariantAttributesReader) {
        // OpenSchedule navigates without showing any feedback. Rescheduled, SubscriptionEdited and
        // RescheduleConfirmed get the schedule action; SameSchedule and UpdateFailed do not.
        when (status) {
            is VariantAttributesReader.SameSchedule -> showSnackbar(R.string.cart_update_with_same_schedule, withAction = false)
            is VariantAttributesReader.Rescheduled -> showSnackbar(R.string.order_schedule_reschedule, withAction = true)
            is VariantAttributesReader.SubscriptionEdited -> showSnackbar(R.string.order_update_with_edit_subscription, withAction = true)
            is VariantAttributesReader.UpdateFailed -> showSnackbar(R.string.generic_error_message, withAction = false)
            is VariantAttributesReader.RescheduleConfirmed -> showSnackbar(R.string.cart_reschedule_feedback, withAction = true)
            is VariantAttributesReader.OpenSchedule -> dispatchNavigation()
            is VariantAttributesReader.ErrorDialog -> showDialog(status.message)
        }
    }
}
