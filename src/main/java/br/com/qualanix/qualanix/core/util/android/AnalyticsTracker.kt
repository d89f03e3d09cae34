package br.com.qualanix.qualanix.core.util.android

import android.content.Context

/**
 * Keeps the campaign values and profile flags that later analytics events report, in the app's
 * settings (the keys of PreferencesStore).
 */
class AnalyticsTracker(context: Context) : PreferencesStore(context) {

    fun track(key: String, value: String) = putString(key, value)

    fun setProperty(key: String, value: Boolean) = putBoolean(key, value)
}
