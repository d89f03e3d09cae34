package br.com.qualanix.qualanix.boarding

import br.com.qualanix.foundation.user.utils.UserRepositoryFacade
import webview.CookieRepository

/**
 * The saved user's session cookies, under the names the site reads (as WebViewCookieSync sets
 * them); none without a saved user.
 */
class CookieRepositoryImpl(private val userRepository: UserRepositoryFacade) : CookieRepository {

    override fun getSessionCookies(): List<String> {
        val user = userRepository.getUser() ?: return emptyList()
        return listOf("_sid=${user.sessionReferenceId}", "PL_sso_id=${user.sessionId}")
    }
}
