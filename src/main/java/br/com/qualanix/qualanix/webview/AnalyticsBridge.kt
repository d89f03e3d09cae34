/*
 * Lets JavaScript in a WebView send analytics events and user properties to FirebaseAnalytics.
 * Event parameters arrive as a JSON object string. parseParams turns that string into a Bundle,
 * and an "items" array becomes a Parcelable array of per-item Bundles. logEvent then passes the
 * Bundle on.
 */
package br.com.qualanix.qualanix.webview

import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import app.logging.GlobalExceptionLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AnalyticsBridge(
    private val firebaseAnalytics: FirebaseAnalytics
) {
    /**
     * Returns null on any exception, such as malformed JSON or items that are not objects, so
     * logEvent still logs the event with no parameters. Gson reads every JSON number as Double, so
     * {"value": 3} puts 3.0 into the Bundle.
     */
    private fun parseParams(json: String): Bundle? = try {
        val typeToken = object : TypeToken<Map<String, Any>>() {}.type
        val params = Gson().fromJson<Map<String, Any>>(json, typeToken)

        val bundleParams = params
            .filterNot { it.key == "items" }
            .map { (k, v) -> k to v }

        bundleOf(*bundleParams.toTypedArray())
            .apply {
                if (params.containsKey("items")) {
                    @Suppress("UNCHECKED_CAST")
                    val itemsList = params["items"] as List<Map<String, Any>>
                    val bundleArray = itemsList
                        .map { item ->
                            val pairs = item.entries.map { (k, v) -> k to v }
                            bundleOf(*pairs.toTypedArray())
                        }
                        .toTypedArray()
                    putParcelableArray("items", bundleArray)
                }
            }
    } catch (e: Exception) {
        GlobalExceptionLogger.logException(e)
        null
    }

    /**
     * WebView calls this on a background thread, not the main thread, when page script calls it
     * through INTERFACE_NAME.
     */
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        firebaseAnalytics.logEvent(name, parseParams(jsonParams))
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    companion object {
        const val INTERFACE_NAME = "AnalyticsWebInterface"
    }
}
