package br.com.qualanix.qualanix.utils

import android.content.Context
import br.com.qualanix.qualanix.webview.WebViewCookieSync

/**
 * The signed-in session as the web pages see it: a login hands its ids to the WebView's cookies,
 * a logout removes them.
 */
class SessionManager(private val cookieSync: WebViewCookieSync) {

    fun refresh(context: Context?) {
        cookieSync.syncSessionCookies()
    }

    fun clearSession(context: Context?) {
        cookieSync.clearCookies()
    }
}
