package weldevex

import android.content.SharedPreferences

/**
 * The Dynamic Yield user and session ids that the Flutter side saves in its shared preferences.
 */
class WeldeVexIdStore(private val preferences: SharedPreferences) {

    data class Ids(val userId: String, val sessionId: String)

    /**
     * Null until both ids are saved.
     */
    fun loadIds(): Ids? {
        val userId = preferences.getString(USER_ID_KEY, null) ?: return null
        val sessionId = preferences.getString(SESSION_ID_KEY, null) ?: return null
        return Ids(userId, sessionId)
    }

    fun clearIds() {
        preferences.edit().remove(USER_ID_KEY).remove(SESSION_ID_KEY).apply()
    }

    private companion object {
        const val USER_ID_KEY = "flutter.dy_user_id"
        const val SESSION_ID_KEY = "flutter.dy_session_id"
    }
}
