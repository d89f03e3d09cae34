/*
 * Asks the Flutter side to clear its cache. Each call launches a coroutine on the main dispatcher,
 * creates the favorites channel for the "main" engine, and invokes the RemoveCache method with no
 * arguments.
 */
package br.com.qualanix.qualanix.integrations.flutter

import android.content.Context
import br.com.qualanix.qualanix.flutter.FlutterEngineManager
import br.com.qualanix.qualanix.flutter.utils.FlutterCacheIntegration
import br.com.qualanix.qualanix.flutter.utils.FlutterChannelMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlutterRemoveCacheIntegrationImpl(private val context: Context) : FlutterCacheIntegration {
    override fun invokeRemoveCache() {
        // A new scope is made on each call, and invokeRemoveCache returns before the channel
        // method runs.
        CoroutineScope(Dispatchers.Main).launch {
            FlutterEngineManager.createFavoritesChannel(context, "main").invokeMethod(
                FlutterChannelMethod.RemoveCache.getMethod(),
                null,
            )
        }
    }
}
