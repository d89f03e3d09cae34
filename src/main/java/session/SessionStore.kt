package session

import app.storage.KeyValueStorage
import br.com.qualanix.qualanix.core.user.UserSessionManager
import repository.LoginDogHeroAppRepositoryImpl

/** The DogHero login's user data: kept once the login succeeds, wiped when it fails. */
interface SessionStore {
    fun persistUserDataAfterLogin()
    fun clearAllUserData()
}

class SessionStoreImpl(
    private val userSessionManager: UserSessionManager,
    private val storage: KeyValueStorage
) : SessionStore {

    override fun persistUserDataAfterLogin() {
        storage.putString(KEY_LOGGED_IN, true.toString())
    }

    override fun clearAllUserData() {
        userSessionManager.clearUser()
        storage.remove(KEY_LOGGED_IN)
        storage.remove(LoginDogHeroAppRepositoryImpl.KEY_NAVIGATION_EVENT)
    }

    companion object {
        const val KEY_LOGGED_IN = "login_doghero_logged_in"
    }
}
