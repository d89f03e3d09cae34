/*
 * Shares a text and a URL to a target picked by a media code. The WhatsApp and Facebook codes take
 * app-specific paths, and any other code goes straight to a system chooser. Each specific path
 * falls back to the chooser when its target can't take the share. An exception thrown inside the
 * selected path is reported to CrashReporter, and then the chooser is tried instead.
 */
package app.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.qualanix.qualanix.AppResources
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import app.theme.CrashReporter
import share.MediaShareListener

private const val WHATSAPP = "whatsapp"
private const val FACEBOOK = "facebook"

class SocialShareHandler : MediaShareListener {
    override fun onMediaShare(mediaCode: String, text: String, url: String, context: Context) {
        try {
            when (mediaCode) {
                WHATSAPP -> {
                    shareViaWhatsapp(text, url, context)
                }
                FACEBOOK -> {
                    shareViaFacebook(text, url, context)
                }
                else -> {
                    shareViaChooser(text, url, context)
                }
            }
        } catch (error: Exception) {
            // The chooser call in this catch is not wrapped, so an exception from it leaves
            // onMediaShare.
            CrashReporter.logException(error)
            shareViaChooser(text, url, context)
        }
    }

    private fun shareViaChooser(text: String, url: String, context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/html"
            putExtra(Intent.EXTRA_TEXT, buildShareText(text, url))
        }
        context.startActivity(Intent.createChooser(intent, context.getString(AppResources.StyleIds.share_chooser_title)))
    }

    private fun shareViaWhatsapp(text: String, url: String, context: Context) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, buildShareText(text, url))
            setType("text/plain")
            // Restricting the intent to the com.whatsapp package skips the chooser when that app
            // can handle it.
            `package` = "com.whatsapp"
        }

        // resolveActivity returns null when no installed activity matches this package and
        // ACTION_SEND, and the chooser is then used.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            shareViaChooser(text, url, context)
        }
    }

    private fun shareViaFacebook(text: String, url: String, context: Context) {
        // Needs an Activity context; any other context throws ClassCastException here, which
        // onMediaShare catches before falling back to the chooser.
        val shareDialog = ShareDialog(context as Activity)
        // Facebook receives the URL as link content and the text as a quote, not the combined
        // share text.
        val shareContent = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(url))
            .setQuote(text)
            .build()

        if (shareDialog.canShow(shareContent)) {
            shareDialog.show(shareContent)
        } else {
            shareViaChooser(text, url, context)
        }
    }

    /**
     * Puts a blank line between text and URL, e.g. "Hi" and "u" become "Hi", an empty line, then
     * "u".
     */
    private fun buildShareText(text: String, url: String): String =
            String.format("%s\n\n%s", text, url)
}
