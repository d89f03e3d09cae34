package br.com.qualanix.qualanix.core.util.android

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Sends the user to this app's page in the store, through the store app when one is installed and
 * through the store's web page otherwise.
 */
object ExternalAppLauncher {

    @JvmStatic
    fun openAppInStore(context: Context) {
        val packageName = context.packageName
        try {
            context.startActivity(storeIntent("market://details?id=$packageName"))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(storeIntent("https://play.google.com/store/apps/details?id=$packageName"))
        }
    }

    /**
     * A blocked version can only be left by updating, so the store page is opened.
     */
    @JvmStatic
    fun handleBlockedVersion(activity: Activity) {
        openAppInStore(activity)
    }

    /** Offers the text to the apps that share plain text, under the title. */
    fun shareText(context: Context, title: String, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, title))
    }

    private fun storeIntent(uri: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
