/*
 * Turns cart states into design-system snackbars anchored to the given view. showStatus picks the
 * message, the type and whether the bottom margin applies, and showSnackbar builds and shows the
 * snackbar. The field keeps only the latest snackbar and dismisses it before a new one replaces
 * it. Success snackbars offer an action that, like OpenCartSuccess, calls the optional router's
 * toCart and the onDismiss callback.
 */
package br.com.qualanix.qualanix.legacy.cart.presentation

import android.app.Dialog
import android.view.View
import androidx.annotation.StringRes
import br.com.qualanix.designsystem.snackbar.DesignSystemSnackbarType
import br.com.qualanix.qualanix.R
import app.cart.state.CartState
import com.google.android.material.snackbar.Snackbar
import app.core.RemoteFlagChecker
import feedback.SnackbarBuilder
import app.navigation.NavigationRouter
import ui.util.dpToPx

class SnackbarPresenter(
    private val snackBarAnchorView: View,
    private val listener: NavigationRouter? = null,
    private val onDismiss: (() -> Unit)? = null
) {
    private var dialog: Dialog? = null
    private val context = snackBarAnchorView.context
    /**
     * Starts as an empty indefinite snackbar, so isShown and dismiss work before anything is
     * shown; its context also drives the dp-to-pixel conversion.
     */
    private var snackbar: Snackbar = Snackbar.make(snackBarAnchorView, "", Snackbar.LENGTH_INDEFINITE)

    private fun onDismissed() {
        listener?.toCart()
        onDismiss?.invoke()
    }

    private fun showSnackbar(
        @StringRes res: Int,
        isSuccess: Boolean = false,
        customText: String? = null,
        shouldTransformHeight: Boolean = true
    ) {
        if (snackbar.isShown) snackbar.dismiss()
        // customText wins over res, which is why CouponErrorState can pass res 0: the text path
        // never reads it.
        val snackbarBuilder = when {
            customText != null -> SnackbarBuilder.fromText(snackBarAnchorView, customText)
            else -> SnackbarBuilder.fromResource(snackBarAnchorView, res)
        }
        // Only success snackbars get an action; tapping it opens the cart and runs onDismiss
        // before hiding.
        if (isSuccess) snackbarBuilder.setAction(R.string.snackbar_action_label) { onActionClick(it) }
        // Checked in order: success wins, then no custom text means Info, and custom text means
        // Error. Only CouponErrorState reaches Error, because its text falls back to a default
        // string and is never null.
        snackbarBuilder.setType(
            when {
                isSuccess -> DesignSystemSnackbarType.Success
                customText == null -> DesignSystemSnackbarType.Info
                else -> DesignSystemSnackbarType.Error
            }
        )
        snackbarBuilder.setDuration(3000)
        // Bottom margin in dp; depends on the remote flag unless the height is not transformed
        val snackbarHeight = if (shouldTransformHeight) {
            if (RemoteFlagChecker.isEnabled())
                80f
            else
                60f
        } else {
            0f
        }
        // With the flag on, 80 dp is converted to pixels and truncated by toInt. The returned
        // snackbar becomes the field, so later dismiss calls act on it.
        snackbar = snackbarBuilder.show(snackbar.context.dpToPx(snackbarHeight).toInt())
    }

    private fun onActionClick(view: View) {
        onDismissed()
        snackbar.dismiss()
    }

    /**
     * Hides the current snackbar and any dialog without calling onDismiss or the router.
     */
    fun dismiss() {
        snackbar.dismiss()
        dialog?.dismiss()
    }

    /**
     * For example, CartToggleState with open false shows a success snackbar with the action and a
     * 0 dp margin, while open true uses 80 or 60 dp depending on the remote flag.
     */
    fun showStatus(status: CartState) {
        when (status) {
            is CartState.ItemEnabledState -> {
                showSnackbar(
                    res = R.string.cart_item_enabled_message,
                    shouldTransformHeight = status.isEnabled
                )
            }
            is CartState.CartToggleState -> {
                showSnackbar(
                    res = R.string.cart_toggle_message,
                    isSuccess = true,
                    shouldTransformHeight = status.open
                )
            }
            is CartState.AddItemWithDiscountClubSuccess -> {
                showSnackbar(
                    res = R.string.cart_discount_club_item_added_message,
                    isSuccess = true
                )
            }
            is CartState.ApplyCouponInProgress -> {
                showSnackbar(
                    res = R.string.cart_coupon_in_progress_message
                )
            }
            is CartState.ApplyCouponSuccess -> {
                showSnackbar(
                    res = R.string.cart_coupon_applied_message,
                    isSuccess = true
                )
            }
            is CartState.OpenCartSuccess -> {
                // Shows nothing; it only opens the cart and notifies onDismiss.
                onDismissed()
            }
            is CartState.CouponErrorState -> {
                showSnackbar(
                    res = 0,
                    customText = status
                        .message ?: context.getString(R.string.default_verification_limit_error_description)
                )
            }
        }
    }
}
