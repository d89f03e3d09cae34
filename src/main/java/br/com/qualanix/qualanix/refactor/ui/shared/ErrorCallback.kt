package br.com.qualanix.qualanix.refactor.ui.shared

import br.com.qualanix.qualanix.ui.base.BaseActivity

/**
 * The answers of an error dialog that offers to try again or to leave.
 */
interface ErrorCallback {

    fun onRefreshRequested()

    fun onCancelRequested()
}

/**
 * Shows the message with a retry button (retryLabelId) that calls onRefreshRequested; leaving the
 * dialog calls onCancelRequested.
 */
fun BaseActivity.showErrorDialog(messageId: Int, retryLabelId: Int, callback: ErrorCallback) {
    if (isFinishing || isViewDestroyed) return
    androidx.appcompat.app.AlertDialog.Builder(this)
        .setMessage(messageId)
        .setPositiveButton(retryLabelId) { _, _ -> callback.onRefreshRequested() }
        .setOnCancelListener { callback.onCancelRequested() }
        .show()
}
