/*
 * Receives string messages from page JavaScript, parses each as a JSON object with Gson, and
 * forwards its command field along with the whole map to the handler. Results are discarded and
 * any exception is swallowed, so the page never gets a reply.
 */
package br.com.qualanix.qualanix.webview.nativebridge

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.Result

class NativeBridge(private val handler: NativeBridgeHandler) {

    /**
     * This subclass captures the generic Map type so that Gson can read it at runtime.
     */
    class MapTypeToken : TypeToken<Map<String, Any?>>()

    @JavascriptInterface
    fun postMessage(message: String) {
        try {
            val gson = Gson()
            val json = gson.fromJson<Map<String, Any?>>(message, MapTypeToken().type)
            val command = json?.get("command") as? String ?: return
            handler.handle(command, json) { result ->
                ignoreResult(result)
            }
        } catch (e: Exception) {
            // Malformed messages are ignored.
        }
    }

    companion object {
        const val INTERFACE_NAME = "nativeBridge"

        private fun ignoreResult(result: Result<Any?>) {
            result.onSuccess { }.onFailure { }
        }
    }
}
