/*
 * Configures the given FirebaseRemoteConfig when constructed. It sets the minimum fetch interval
 * from isDebug and registers in-app defaults from XmlResources.
 */
package app.config

import app.xml.XmlResources
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigSetup(
    isDebug: Boolean,
    firebaseRemoteConfig: FirebaseRemoteConfig
) {
    init {
        // 0 in debug builds, otherwise 3600 seconds (60 * 60, one hour), passed to setMinimumFetchIntervalInSeconds.
        val cacheExpiration: Long =
            if (isDebug) 0L else 3600L
        val config = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration)
            .build()
        // Both calls are asynchronous and their Tasks are not awaited, so a fetch started right
        // after construction may run before they take effect.
        firebaseRemoteConfig.setConfigSettingsAsync(config)
        firebaseRemoteConfig.setDefaultsAsync(XmlResources.remoteConfigDefaults)
    }
}
