/*
 * Contract the response interceptor calls to clear a session or store tokens.
 */
package br.com.qualanix.foundation.network.interceptors

interface SessionTokenStore {
    fun clearSession(identifier: String)

    fun saveSessionTokens(
        accessToken: String,
        refreshToken: String
    )
}
