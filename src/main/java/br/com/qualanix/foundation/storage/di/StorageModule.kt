/*
 * Registers Koin singletons that expose a private SharedPreferences file, named settings, as the
 * app's LocalStorage.
 */
package br.com.qualanix.foundation.storage.di

import android.content.Context
import localstorage.LocalStorage
import localstoragedata.SharedPreferencesLocalStorage
import org.koin.dsl.module

val foundationStorageModule = module {
    single {
        get<Context>().getSharedPreferences(
            "settings",
            Context.MODE_PRIVATE
        )
    }
    // get() resolves the preferences singleton registered above.
    single<LocalStorage> { SharedPreferencesLocalStorage(get()) }
}
