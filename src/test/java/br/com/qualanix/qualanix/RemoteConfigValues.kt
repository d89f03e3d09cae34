package br.com.qualanix.qualanix

import app.core.RemoteFlagChecker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer

/**
 * The host's part for Remote Config, whose server isn't here: gives it the values that the server
 * would, as the activated config that a fetch leaves ("key=value,key=value" is the start command's
 * -Dqualanix.remoteConfig). Unset keys keep the code's defaults. The home flag, login_reg_new_flow,
 * picks the Flutter (true) or native home host.
 */
object RemoteConfigValues {

    const val HOME_FLAG = "login_reg_new_flow"

    fun set(values: String) = set(values.split(',').filter { '=' in it }.associate { it.substringBefore('=').trim() to it.substringAfter('=').trim() })

    fun set(values: Map<String, Any>) {
        val written = activated().put(ConfigContainer.newBuilder().replaceConfigsWith(values.mapValues { it.value.toString() }).build())
        while (!written.isComplete) Thread.sleep(5)
        RemoteFlagChecker::class.java.getDeclaredField("cachedValue").apply { isAccessible = true }.set(RemoteFlagChecker, null)
    }

    /** A new process starts with no values from the server. */
    fun clear() = activated().clear()

    private fun activated() = FirebaseRemoteConfig::class.java.getDeclaredField("activatedConfigsCache")
        .apply { isAccessible = true }.get(FirebaseRemoteConfig.getInstance()) as ConfigCacheClient
}
