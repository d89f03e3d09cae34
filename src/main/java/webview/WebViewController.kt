package webview

import android.webkit.WebView

/**
 * Shares the app's session cookies with a web screen's WebView and saves the cookies it gets.
 */
interface WebViewController {

    fun bind(webView: WebView)

    fun stop()
}
