/*
 * Adds a fixed set of headers to every outgoing OkHttp request: a mobile key, the configured user
 * agent, a device fingerprint, session and token values from the stored user, and two ids from
 * WeldeVexIdStore. intercept copies the request into a builder, applyCommonHeaders fills that
 * builder from getHeaders, and the rebuilt request proceeds down the chain. The three dependencies
 * come from Koin and are resolved on first use.
 */
package br.com.qualanix.foundation.network.interceptors

import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import weldevex.WeldeVexIdStore
import app.identity.FingerprintProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import domain.result.Result

class CommonHeadersInterceptor(
    private val userAgent: String
) : Interceptor, KoinComponent {

    companion object {
        private const val USER_AGENT_HEADER = "User-Agent"

        private const val AUTHENTICATION_FINGERPRINT_HEADER = "X-Authentication-Fingerprint"

        private const val X_SESSION_ID_HEADER = "x-session-id"
        private const val X_SPREE_TOKEN_HEADER = "X-Spree-Token"

        private const val DY_USER_ID_HEADER = "dy-user-id"
        private const val DY_SESSION_ID_HEADER = "dy-session-id"

        private const val PUBLIC_ID = "public_id"

        private const val SESSION_PUBLIC_ID = "session-public-id"
        private const val SESSION_REFERENCE_ID = "session-reference-id"
        private const val SESSION_ACCESS_TOKEN = "session-access-token"
        private const val SESSION_REFRESH_TOKEN = "session-refresh-token"

        private const val X_MOBILE_KEY_HEADER = "X-Mobile-Key"
        private const val X_MOBILE_KEY = "YOUR_X_MOBILE_KEY"
    }

    /**
     * Koin's inject returns a Lazy, so the repository is looked up on the first access to value,
     * not at construction.
     */
    private val userRepository = inject<UserRepository>()

    private val fingerprintManager = inject<FingerprintProvider>()

    private val weldeVexManager = inject<WeldeVexIdStore>()

    /**
     * Returns the same builder it was given, with every entry from getHeaders appended.
     */
    private fun applyCommonHeaders(requestBuilder: Request.Builder): Request.Builder =
        getHeaders().let { headers ->
            if (headers.contains(USER_AGENT_HEADER)) {
                requestBuilder.removeHeader(USER_AGENT_HEADER)
            }

            // addHeader appends rather than replaces, so other names already on the request keep
            // their earlier values next to these.
            headers.forEach { (headerName, header) ->
                requestBuilder.addHeader(headerName, header)
            }

            requestBuilder
        }

    /**
     * getHeaders runs on each call, so the blocking user lookup happens on the OkHttp thread for
     * every request.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain
            .proceed(
                applyCommonHeaders(
                    requestBuilder = chain
                        .request()
                        .newBuilder()
                )
                    .build(),
            )

    fun getHeaders(): Map<String, String> = buildMap {
        put(X_MOBILE_KEY_HEADER, X_MOBILE_KEY)
        put(USER_AGENT_HEADER, userAgent)
        put(AUTHENTICATION_FINGERPRINT_HEADER, getFingerprintManager().getFingerprint())

        // Only a successful lookup adds the seven session headers, with sessionId filling both
        // x-session-id and session-public-id; any other result sends the request without them.
        when (val user = getUser()) {
            is Result.Success -> {
                put(X_SESSION_ID_HEADER, user.value.sessionId)
                put(X_SPREE_TOKEN_HEADER, user.value.token)
                put(PUBLIC_ID, user.value.publicId)
                put(SESSION_PUBLIC_ID, user.value.sessionId)
                put(SESSION_REFERENCE_ID, user.value.sessionReferenceId)
                put(SESSION_ACCESS_TOKEN, user.value.sessionAccessToken)
                put(SESSION_REFRESH_TOKEN, user.value.sessionRefreshToken)
            }

            else -> {
            }
        }

        // When loadIds returns null, both dy headers are left out.
        getWeldeVexManager().loadIds()?.run {
            put(DY_USER_ID_HEADER, this.userId)
            put(DY_SESSION_ID_HEADER, this.sessionId)
        }
    }

    // Blocks the calling thread until the stored user has been loaded.
    private fun getUser(): Result<UserModel> = runBlocking { getUserRepository().getUser() }

    private fun getUserRepository(): UserRepository = userRepository.value

    private fun getFingerprintManager(): FingerprintProvider = fingerprintManager.value

    private fun getWeldeVexManager(): WeldeVexIdStore = weldeVexManager.value
}
