package br.com.qualanix.qualanix.boarding

import android.webkit.CookieManager
import android.webkit.WebView
import webview.CookieRepository
import webview.WebViewController

/**
 * Puts the session cookies on the site's address before a boarding page loads, and writes the
 * cookies the pages set to storage when asked to stop.
 */
class WebViewControllerImpl(
    private val baseUrl: String,
    private val cookieManager: CookieManager,
    private val cookieRepository: CookieRepository
) : WebViewController {

    override fun bind(webView: WebView) {
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        cookieRepository.getSessionCookies().forEach { cookieManager.setCookie(baseUrl, it) }
    }

    override fun stop() {
        cookieManager.flush()
    }
}
