package web

import android.content.Intent
import android.net.Uri

/**
 * Builds the intent that opens a web page outside the app, in whatever browser handles the URI.
 */
object WebIntentFactory {

    fun create(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)
}
