package dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.core.DialogUtils

/** A progress dialog with the message, already showing; the caller dismisses it. */
fun Activity.showLoadingDialog(messageRes: Int): AlertDialog? = DialogUtils.showProgressDialog(this, messageRes)

/** An error dialog with the title and one button that closes it. */
fun Activity.showErrorDialog(title: String?, positiveButtonTitle: String?): AlertDialog? =
    DialogUtils.showMessage(this, title, positiveButtonTitle)
