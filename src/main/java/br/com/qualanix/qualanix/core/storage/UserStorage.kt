package br.com.qualanix.qualanix.core.storage

import br.com.qualanix.qualanix.core.user.UserSessionManager

/**
 * The signed-in user as the subscription tracker reads it, from the stored session.
 */
class UserStorage(private val userSessionManager: UserSessionManager) {

    fun isLoggedIn(): Boolean = userSessionManager.hasUser()

    /**
     * Null when no user is signed in.
     */
    fun getPublicId(): String? = userSessionManager.publicId.takeIf { it.isNotEmpty() }
}
