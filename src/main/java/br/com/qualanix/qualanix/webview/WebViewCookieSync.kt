/*
 * Writes two session cookies for the current user onto the auth host, and clears the whole cookie
 * store on request; both act on the injected CookieManager.
 */
package br.com.qualanix.qualanix.webview

import android.net.Uri
import android.webkit.CookieManager

import br.com.qualanix.foundation.user.utils.UserRepositoryFacade

/**
 * Copies session identifiers from UserRepository to CookieManager
 * so the WebView shares the same session as the native app.
 */
class WebViewCookieSync(
    private val userRepository: UserRepositoryFacade,
    private val cookieManager: CookieManager
) {
    /**
     * Does nothing when syncSession is false or no user is stored, so existing cookies are left as
     * they are.
     */
    fun syncSessionCookies(syncSession: Boolean = true) {
        val user = userRepository.getUser()
        if (syncSession && user != null) {
            val domain = Uri.parse("https://auth.exampleshop.example").host
            cookieManager.setCookie(domain, "$SID=${user.sessionReferenceId}")
            cookieManager.setCookie(domain, "$SSO_SID=${user.sessionId}")
        }
    }

    fun clearCookies() {
        cookieManager.removeAllCookies(null)
    }

    private companion object {
        const val SID = "_sid"
        const val SSO_SID = "PL_sso_id"
    }
}
