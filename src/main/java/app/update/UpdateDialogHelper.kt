/*
 * Shows a forced-update prompt. show compares the configured minVersion with the remote
 * force-update version, then lazily builds a non-cancelable alert whose one button opens the app's
 * store page. It shows the alert unless it is already visible.
 */
package app.update

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.config.RemoteConfigService
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.util.android.ExternalAppLauncher

class UpdateDialogHelper(
    private val minVersion: Int,
    private val remoteConfigService: RemoteConfigService,
) {

    /**
     * Built on first need with the context of that first call, and reused afterwards, so later
     * calls never rebuild it with a new context.
     */
    private var dialog: AlertDialog? = null

    private fun buildDialog(context: Context) {
        dialog = AlertDialog.Builder(context)
            .setTitle(AppResources.StyleIds.updateDialogTitle)
            .setMessage(AppResources.StyleIds.updateDialogMessage)
            .setPositiveButton(AppResources.StyleIds.updateDialogButton) { di, i -> onDialogButtonClick(context, di, i)}
            .setCancelable(false)
            .create()
    }

    /**
     * The dialog and button arguments are ignored, and every click goes straight to the store.
     */
    private fun onDialogButtonClick(context: Context, di: DialogInterface, i: Int) {
        openStore(context)
    }

    // Shows the non-cancelable dialog when the remote value is above minVersion; the dialog is built once and reused.
    fun show(context: Context) {
        val requiredVersion = remoteConfigService.forceUpdateVersion()
        // For example, minVersion 10 and a remote value of 12 show the dialog, while a remote
        // value of 10 or lower does nothing.
        if (minVersion < requiredVersion) {
            if (dialog == null) {
                buildDialog(context)
            }
            val currentDialog = dialog
            // Prevents calling show again on a dialog that is already visible.
            if (currentDialog != null && currentDialog.isNotShowing()) {
                currentDialog.show()
            }
        }
    }

    private fun AlertDialog.isNotShowing() = !isShowing

    private fun openStore(context: Context) {
        ExternalAppLauncher.openAppInStore(context)
    }

}
