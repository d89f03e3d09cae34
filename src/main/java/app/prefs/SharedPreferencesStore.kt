/*
 * Implements KeyValueStorage over an Android SharedPreferences instance. Reads delegate directly,
 * and each write or removal opens its own editor.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import app.storage.KeyValueStorage

internal class SharedPreferencesStore(
    private val preferences: SharedPreferences,
) : KeyValueStorage {
    /**
     * The core-ktx edit block applies asynchronously by default, so the value is visible to reads
     * at once but is persisted to disk later.
     */
    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit { putBoolean(key, value) }
    }

    override fun putInt(key: String, value: Int) {
        preferences.edit { putInt(key, value) }
    }

    /**
     * A null value makes the editor remove the key instead of storing null.
     */
    override fun putString(key: String, value: String?) {
        preferences.edit { putString(key, value) }
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return preferences.getString(key, defaultValue)
    }

    override fun remove(key: String) {
        preferences.edit { remove(key) }
    }
}
