package session

import app.storage.KeyValueStorage
import br.com.qualanix.qualanix.core.user.UserModel
import br.com.qualanix.qualanix.core.user.UserSessionManager
import com.google.gson.Gson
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

    /** The user that the PIN check answered with becomes the app's signed-in user. */
    override fun persistUserDataAfterLogin() {
        storage.getString(LoginDogHeroAppRepositoryImpl.KEY_USER)?.let { userSessionManager.mergeUser(Gson().fromJson(it, UserModel::class.java)) }
        storage.remove(LoginDogHeroAppRepositoryImpl.KEY_USER)
    }

    override fun clearAllUserData() {
        userSessionManager.clearUser()
        storage.remove(LoginDogHeroAppRepositoryImpl.KEY_USER)
        storage.remove(LoginDogHeroAppRepositoryImpl.KEY_NAVIGATION_EVENT)
    }
}
