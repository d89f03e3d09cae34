/*
 * Inspects each response after it arrives and passes session changes to a SessionTokenStore from
 * Koin, then returns the response unchanged.
 */
package br.com.qualanix.foundation.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ResponseHeadersInterceptor : Interceptor, KoinComponent {
    private val sessionTokenStore = inject<SessionTokenStore>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // A logout header with any value clears the session keyed by the request's encoded path.
        if (response.headers["x-logout-user"] != null) {
            val identifier = chain.request().url.encodedPath
            getSessionTokenStore().clearSession(identifier)
        }

        val accessToken = response.headers["session-access-token"]
        val refreshToken = response.headers["session-refresh-token"]

        // Tokens are saved only when both headers are present, and saving runs after any clearing
        // above.
        if (accessToken != null && refreshToken != null) {
            getSessionTokenStore().saveSessionTokens(accessToken, refreshToken)
        }

        return response
    }

    private fun getSessionTokenStore(): SessionTokenStore = sessionTokenStore.value
}
