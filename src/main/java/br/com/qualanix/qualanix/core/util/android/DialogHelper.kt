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
     * Opens this app's page in the system settings, where the user grants a refused permission.
     */
    @JvmStatic
    fun openAppSettings(context: Context) {
        val uri = Uri.fromParts("package", context.packageName, null)
        context.startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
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
