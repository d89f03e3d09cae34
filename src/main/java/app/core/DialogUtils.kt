package app.core

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import theme.DeepLinkStrings
import br.com.qualanix.qualanix.core.util.android.DialogUtils as AndroidDialogUtils

/**
 * Dialog and toast helpers; the dialogs are built by core.util.android.DialogUtils.
 */
object DialogUtils {

    /**
     * Shows the message in a short toast.
     */
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows a message dialog in the given style with a single action button. Returns null when the
     * dialog cannot be shown.
     */
    @JvmStatic
    fun showMessage(
        context: Context,
        messageRes: Int,
        actionRes: Int,
        styleRes: Int,
        listener: DialogInterface.OnClickListener?
    ): AlertDialog? = try {
        AlertDialog.Builder(context, styleRes)
            .setMessage(messageRes)
            .setPositiveButton(actionRes, listener)
            .show()
    } catch (ignored: Exception) {
        null
    }

    /**
     * Shows the message in a dialog without a title and with an OK button.
     */
    @JvmStatic
    fun showMessage(context: Context, message: String?): AlertDialog? =
        AndroidDialogUtils.createInfoDialog(context, null, message)

    /** The message without a title, with one button of the given text. */
    @JvmStatic
    fun showMessage(context: Context, message: String?, buttonText: String?): AlertDialog? =
        showDialog(context, null, message, buttonText, null)

    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        message: String,
        positiveText: String,
        negativeText: String,
        positiveListener: DialogInterface.OnClickListener?
    ): AlertDialog? = AndroidDialogUtils.createDialogWithoutTitle(context, message, positiveText, negativeText, positiveListener)

    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        messageRes: Int,
        positiveTextRes: Int,
        negativeTextRes: Int,
        positiveListener: DialogInterface.OnClickListener?
    ): AlertDialog? = AndroidDialogUtils.createDialogFromResIds(context, messageRes, positiveTextRes, negativeTextRes, positiveListener)

    @JvmStatic
    fun showAlertDialog(context: Context, title: String?, message: String?): AlertDialog? =
        AndroidDialogUtils.createInfoDialog(context, title, message)

    /**
     * A null positiveTextRes gives the default OK button, so the dialog always has a button that
     * runs positiveListener.
     */
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveTextRes: Int?,
        positiveListener: DialogInterface.OnClickListener?
    ): AlertDialog? = if (positiveTextRes == null) {
        AndroidDialogUtils.createInfoDialogWithListener(context, title, message, positiveListener)
    } else {
        AndroidDialogUtils.createStyledDialog(context, title, message, positiveTextRes, positiveListener, null, null)
    }

    @JvmStatic
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveTextRes: Int?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeTextRes: Int?,
        negativeListener: DialogInterface.OnClickListener?
    ): AlertDialog? = AndroidDialogUtils.createStyledDialog(
        context, title, message, positiveTextRes, positiveListener, negativeTextRes, negativeListener
    )

    /**
     * Shows a titled dialog with one button, which runs positiveListener. Returns null when the
     * dialog cannot be shown.
     */
    @JvmStatic
    fun showDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?
    ): AlertDialog? = AndroidDialogUtils.createFullDialog(context, title, message, positiveText, null, positiveListener, null)

    /** A titled dialog with a positive and a negative button, their texts given as string resources. */
    @JvmStatic
    fun showDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveTextRes: Int,
        positiveListener: DialogInterface.OnClickListener?,
        negativeTextRes: Int,
        negativeListener: DialogInterface.OnClickListener?
    ): AlertDialog? = AndroidDialogUtils.createFullDialog(
        context, title, message, context.getString(positiveTextRes), context.getString(negativeTextRes),
        positiveListener, negativeListener
    )

    /** An untitled error dialog with a retry and a cancel button, all given as string resources. */
    @JvmStatic
    fun showErrorDialog(
        context: Context,
        messageRes: Int,
        positiveTextRes: Int,
        negativeTextRes: Int,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?
    ): AlertDialog? = showDialog(context, null, context.getString(messageRes), positiveTextRes, positiveListener, negativeTextRes, negativeListener)

    @JvmStatic
    fun showErrorDialog(context: Context, title: String?, message: String?): AlertDialog? =
        AndroidDialogUtils.createInfoDialog(context, title, message)

    @JvmStatic
    fun showProgressDialog(context: Context, messageRes: Int): AlertDialog? =
        AndroidDialogUtils.createMessageResDialog(context, messageRes)

    @JvmStatic
    fun showProgress(context: Context, messageRes: Int): AlertDialog? = showProgressDialog(context, messageRes)

    /** A progress dialog with the message, already showing; the caller dismisses it. */
    @JvmStatic
    fun createLoadingDialog(context: Context?, messageRes: Int): AlertDialog =
        AndroidDialogUtils.createMessageResDialog(context, messageRes)

    @JvmStatic
    fun showAlert(context: Context, message: String?): AlertDialog? = showMessage(context, message)

    /**
     * Titled confirmation with the given positive button and a cancel button that only closes it.
     */
    @JvmStatic
    fun showConfirmation(
        context: Context,
        titleRes: Int,
        messageRes: Int,
        positiveTextRes: Int,
        positiveListener: DialogInterface.OnClickListener?
    ): AlertDialog? = AndroidDialogUtils.createDialogWithTitleRes(
        context, context.getString(titleRes), messageRes, positiveTextRes, DeepLinkStrings.cancel, positiveListener
    )
    /**
     * Shows the message in a dialog without a title and with an OK button.
     */
    @JvmStatic
    fun showErrorDialog(context: Context, message: String?): AlertDialog? =
        showErrorDialog(context, null, message)

    @JvmStatic
    fun showAlert(context: Context, title: String?, message: String?): AlertDialog? =
        showErrorDialog(context, title, message)

    /**
     * Builds, without showing, a dialog with the message, an OK button and a cancel button.
     */
    @JvmStatic
    fun createDialog(context: Context, messageRes: Int): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(DeepLinkStrings.cancel, null)
            .create()

    /**
     * Shows a dialog built earlier, unless the activity is finishing.
     */
    @JvmStatic
    fun showDialog(dialog: AlertDialog?, activity: Activity?) {
        if (dialog != null && activity != null && !activity.isFinishing) {
            dialog.show()
        }
    }

    @JvmStatic
    fun dismiss(dialog: AlertDialog?, activity: Activity?) {
        AndroidDialogUtils.dismissSafely(dialog, activity)
    }

    @JvmStatic
    fun dismissDialog(dialog: AlertDialog?, activity: Activity?) {
        AndroidDialogUtils.dismissSafely(dialog, activity)
    }
}
