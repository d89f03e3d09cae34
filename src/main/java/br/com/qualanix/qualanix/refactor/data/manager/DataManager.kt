package br.com.qualanix.qualanix.refactor.data.manager

import br.com.qualanix.qualanix.core.user.UserManager

/**
 * The signed-in account's state that the legacy screens check.
 */
class DataManager(private val user: UserManager) {

    /**
     * Answers whether the account is activated: a guest has nothing to activate, and a signed-in
     * account is activated once it is completed.
     */
    fun checkAccountActivated(callback: (Boolean) -> Unit) {
        callback(!user.isLoggedIn() || user.isCompleted)
    }
}
