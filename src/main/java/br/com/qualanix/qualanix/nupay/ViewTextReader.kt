package br.com.qualanix.qualanix.nupay

import android.content.Context
import android.net.Uri
import web.WebIntentFactory

/**
 * Opens a payment link in whatever app handles it: the browser or the payer's bank app.
 */
object ViewTextReader {

    fun open(context: Context, url: String) {
        context.startActivity(WebIntentFactory.create(Uri.parse(url)))
    }
}
