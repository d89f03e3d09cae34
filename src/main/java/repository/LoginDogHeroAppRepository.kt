package repository

import app.storage.KeyValueStorage
import br.com.qualanix.qualanix.core.user.UserModel
import com.google.gson.Gson

/** Keeps the link that a DogHero login asks the app to open next, and the user it signs in until the login ends. */
interface LoginDogHeroAppRepository {
    fun save(navigationEvent: String)
    fun saveUser(user: UserModel)
}

class LoginDogHeroAppRepositoryImpl(private val storage: KeyValueStorage) : LoginDogHeroAppRepository {
    override fun save(navigationEvent: String) {
        storage.putString(KEY_NAVIGATION_EVENT, navigationEvent)
    }

    override fun saveUser(user: UserModel) {
        storage.putString(KEY_USER, Gson().toJson(user))
    }

    companion object {
        const val KEY_NAVIGATION_EVENT = "login_doghero_navigation_event"
        const val KEY_USER = "login_doghero_user"
    }
}
