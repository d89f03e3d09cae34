package repository

import app.storage.KeyValueStorage

/** Keeps the link that a DogHero login asks the app to open next. */
interface LoginDogHeroAppRepository {
    fun save(navigationEvent: String)
}

class LoginDogHeroAppRepositoryImpl(private val storage: KeyValueStorage) : LoginDogHeroAppRepository {
    override fun save(navigationEvent: String) {
        storage.putString(KEY_NAVIGATION_EVENT, navigationEvent)
    }

    companion object {
        const val KEY_NAVIGATION_EVENT = "login_doghero_navigation_event"
    }
}
