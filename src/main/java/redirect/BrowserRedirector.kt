/*
 * Opens a URL by first rewriting it through the RedirectParser and then handing the resulting Uri
 * to the embedded browser.
 */
package redirect

import android.content.Context
import app.theme.CrashReporter
import navigation.EmbeddedBrowserNavigator

class BrowserRedirector(
    private val redirectParser: RedirectParser,
    private val embeddedBrowserNavigator: EmbeddedBrowserNavigator,
) : RedirectHandler {

    override fun open(context: Context, url: String) {
        try {
            val redirectUri = redirectParser.parse(url)
            embeddedBrowserNavigator.openUri(context, redirectUri)
        } catch (e: Exception) {
            // Any failure, including the crypto exceptions parse can throw, is reported and
            // swallowed, so nothing opens and the caller gets no error.
            CrashReporter.report(e)
        }
    }
}
