/*
 * Connects the network layer's session-token callbacks to the app's logout handler and user store.
 * Clearing a session logs a ForcedLogoutException and then logs out for the given path. Saving
 * tokens rewrites them on the stored user.
 */
package br.com.qualanix.qualanix.network

import app.logging.GlobalExceptionLogger
import br.com.qualanix.foundation.network.interceptors.SessionTokenStore
import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.qualanix.logout.LogoutHandler
import domain.result.Result
import kotlinx.coroutines.runBlocking

class NetworkAppUserRepositoryImpl(
    private val logoutHandler: LogoutHandler,
    private val userRepository: UserRepository,
) : SessionTokenStore {

    /**
     * Logging happens before logout, so the record exists even if logout fails.
     */
    override fun clearSession(path: String) {
        GlobalExceptionLogger.logException(ForcedLogoutException())
        logoutHandler.logout(path)
    }

    override fun saveSessionTokens(
        accessToken: String,
        refreshToken: String
    ) = runBlocking {
        val userRepositoryService = userRepository.getUser()

        // Only a stored user gets its session tokens replaced
        if (userRepositoryService is Result.Success) {
            userRepository.saveUser(userRepositoryService.value.copy(
                sessionAccessToken = accessToken,
                sessionRefreshToken = refreshToken
            ))
        }
    }
}
