package br.com.qualanix.qualanix

import android.os.Looper
import app.core.RemoteFlagChecker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for Remote Config, whose server isn't here: gives it the values that the server
 * would, as "key=value,key=value" (the start command's -Dqualanix.remoteConfig). Unset keys keep the
 * code's defaults. The home flag, login_reg_new_flow, picks the Flutter (true) or native home host.
 */
object RemoteConfigValues {

    const val HOME_FLAG = "login_reg_new_flow"

    fun set(values: String) = set(values.split(',').filter { '=' in it }.associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() })

    fun set(values: Map<String, Any>) {
        val config = FirebaseRemoteConfig.getInstance()
        // The values are written on a background executor: wait for it, as a loaded machine is
        // slow. The app's own (empty) defaults, written at its start, may land after these and undo
        // them, so they are written again until they read back.
        var tries = 0
        do {
            val written = config.setDefaultsAsync(values)
            while (!written.isComplete) Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        } while (values.any { (key, value) -> config.getString(key) != value.toString() } && ++tries < 100)
        RemoteFlagChecker::class.java.getDeclaredField("cachedValue").apply { isAccessible = true }.set(RemoteFlagChecker, null)
    }
}
