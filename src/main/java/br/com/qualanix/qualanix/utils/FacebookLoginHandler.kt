package br.com.qualanix.qualanix.utils

import com.facebook.GraphRequest
import com.facebook.login.LoginResult

/**
 * Reads the email of a Facebook login through the Graph API and hands it on with the access
 * token; a profile without an email can't log in.
 */
class FacebookLoginHandler(private val listener: Listener) {

    interface Listener {

        /** The Facebook account's email and its access token, which stands as the password. */
        fun loginWithCredentials(email: String, password: String)

        fun onFacebookError(missingEmail: Boolean)
    }

    fun handle(result: LoginResult) {
        val token = result.accessToken
        val request = GraphRequest.newMeRequest(token) { user, response ->
            val email = user?.optString(EMAIL).orEmpty()
            when {
                response?.error != null -> listener.onFacebookError(false)
                email.isEmpty() -> listener.onFacebookError(true)
                else -> listener.loginWithCredentials(email, token.token)
            }
        }
        request.parameters = android.os.Bundle().apply { putString("fields", EMAIL) }
        request.executeAsync()
    }

    private companion object {
        const val EMAIL = "email"
    }
}
