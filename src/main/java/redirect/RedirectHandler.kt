/*
 * Contract for opening a URL from an Android Context; BrowserRedirector implements it via a
 * RedirectParser.
 */
package redirect

import android.content.Context

interface RedirectHandler {
    fun open(context: Context, url: String)
}
