/*
 * Builds a Koin module that provides one private settings SharedPreferences file and a
 * KeyValueStorage backed by it.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.prefs.SharedPreferencesStore
import app.storage.KeyValueStorage
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object SettingsModule {

    private val module = module {
        single { provideSharedPreferences(this, it) }
        // Resolves the SharedPreferences single declared just above, so the storage wraps that
        // same preferences instance.
        single { provideSettingsRepository(this, it) }
    }

    /**
     * Needs a Context already registered in Koin, and opens the file named settings in private
     * mode.
     */
    private fun provideSharedPreferences(scope: Scope, params: ParametersHolder): SharedPreferences {
        return scope.get<Context>().getSharedPreferences(
            "settings",
            Context.MODE_PRIVATE
        )
    }

    private fun provideSettingsRepository(scope: Scope, params: ParametersHolder): KeyValueStorage {
        return SharedPreferencesStore(scope.get<SharedPreferences>())
    }

    /**
     * Returns the same module instance on every call, because it is built once when the object is
     * first used.
     */
    fun getModule(): Module {
        return module
    }

}
