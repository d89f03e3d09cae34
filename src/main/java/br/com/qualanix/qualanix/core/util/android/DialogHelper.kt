package br.com.qualanix.qualanix.core.util.android

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands a task on to another app through the system chooser.
 */
object DialogHelper {

    /**
     * Opens the place in a maps app of the user's choice, pinned with its address.
     */
    @JvmStatic
    fun openMapsChooser(context: Context, latitude: Double, longitude: Double, address: String?) {
        val uri = Uri.parse("geo:$latitude,$longitude?q=${Uri.encode("$latitude,$longitude(${address.orEmpty()})")}")
        context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Opens an e-mail app of the user's choice with the subject and the (HTML) body filled in.
     */
    @JvmStatic
    fun sendEmail(context: Context, subject: String, body: CharSequence) {
        val email = Intent(Intent.ACTION_SEND).setType("text/html")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        context.startActivity(Intent.createChooser(email, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
