/*
 * Forwards one Flutter analytics call to Firebase Analytics. The "event" argument names the event,
 * and each entry of the "data" map except "items" becomes a pair in one bundle. Each map in
 * "items" becomes its own bundle, and these are stored as a parcelable array under "items". Any
 * exception, including a failed cast of the arguments, goes to GlobalExceptionLogger instead of
 * leaving handle.
 */
package app.analytics.flutter

import br.com.qualanix.qualanix.flutter.analytics.ecommerce.FlutterAnalyticsDestinations
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import app.logging.GlobalExceptionLogger
import bundle.BundleBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import io.flutter.plugin.common.MethodCall

class FirebaseEventHandler(private val analytics: FirebaseAnalytics) : FlutterEventHandler {
    override val destination: FlutterAnalyticsDestinations = FlutterAnalyticsDestinations.Firebase

    override fun handle(call: MethodCall) =
        try {
            val event = call.getArgumentsMap()["event"] as String
            val data = call.getArgumentsMap()["data"] as Map<String, Any>
            val bundle = BundleBuilder.fromPairs(
                *data
                    .filter { entry -> entry.key != "items" }
                    .map { entry -> entry.key to entry.value }
                    .toTypedArray()
            )
            // "items" is left out of the flat pairs above so it can be added here as nested
            // bundles. If it is not a list, the cast fails and the catch below handles it.
            if (data.containsKey("items")) {
                val items = data["items"] as List<Map<String, Any>>
                val products = items.map { item ->
                    BundleBuilder.fromPairs(*item.map { entry -> entry.key to entry.value }.toTypedArray())
            }
                bundle.putParcelableArray("items", products.toTypedArray())
            }
            analytics.logEvent(event, bundle)
            // Ends the try branch with Unit, the result type that handle declares.
            Unit
        } catch (e: Exception) {
            GlobalExceptionLogger.logException(e)
        }
}
