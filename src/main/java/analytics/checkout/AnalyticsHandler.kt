/*
 * Routes Flutter method-channel analytics calls to the event handlers chosen by the call's
 * "destinations" argument, and logs screen views directly to Firebase Analytics. dispatchEvent and
 * logFirebaseEvent parse the destination ids, then pass the call to each injected handler whose
 * destination is among them. Every method catches exceptions and sends them to
 * GlobalExceptionLogger, so a failure never reaches the channel caller.
 */
package analytics.checkout

import app.analytics.flutter.FlutterEventHandler
import app.logging.GlobalExceptionLogger
import bundle.BundleBuilder
import br.com.qualanix.qualanix.flutter.analytics.ecommerce.FlutterAnalyticsDestinations
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import br.com.qualanix.qualanix.flutter.getStringMap
import com.google.firebase.analytics.FirebaseAnalytics
import io.flutter.plugin.common.MethodCall

class AnalyticsHandler(
    private val analytics: FirebaseAnalytics,
    private val flutterAnalytics: List<FlutterEventHandler>
) {

    fun dispatchEvent(call: MethodCall) {
        try {
            // A non-list "destinations" argument throws here and is logged. If parseIds returns
            // null, no service receives the event.
            val destinations = FlutterAnalyticsDestinations.parseIds(call.getArgumentsMap()["destinations"] as List<String>?)

            if (destinations != null) {
                // Handlers are visited in list order, and two handlers with the same destination
                // both receive the call.
                flutterAnalytics.forEach { service ->
                    if (destinations.contains(service.destination)) {
                        service.handle(call)
                    }
                }
            }
        } catch (exception: Exception) {
            GlobalExceptionLogger.logException(exception)
        }
    }

    fun logFirebaseEvent(call: MethodCall) {
        try {
            // This lookup runs first, so with no Firebase handler in the list it throws
            // NoSuchElementException, which is logged and drops the event even when explicit
            // destinations are given.
            val firebase = flutterAnalytics.first { it.destination == FlutterAnalyticsDestinations.Firebase }
            val destinations = FlutterAnalyticsDestinations.parseIds(call.getArgumentsMap()["destinations"] as List<String>?)

            // Without explicit destinations the event only goes to Firebase.
            when {
                !destinations.isNullOrEmpty() -> flutterAnalytics.forEach { service ->
                    if (destinations.contains(service.destination)) {
                        service.handle(call)
                    }
                }
                else -> firebase.handle(call)
            }
        } catch (exception: Exception) {
            GlobalExceptionLogger.logException(exception)
        }
    }

    fun logScreenView(call: MethodCall) {
        try {
            val screenName = call.getArgumentsMap()["name"]
            val contentGroup = call.getArgumentsMap()["content_group"]

            // screen_class repeats the screen name, and either value may be null when the argument
            // is absent.
            val bundle = BundleBuilder.build(
                "screen_name" to screenName,
                "screen_class" to screenName,
                "content_group" to contentGroup
            )

            // Custom parameters are written after the standard keys, so a custom key such as
            // "screen_name" replaces the standard value.
            call.getStringMap("custom_parameters").forEach { bundle.putString(it.key, it.value) }

            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        } catch (exception: Exception) {
            GlobalExceptionLogger.logException(exception)
        }
    }
}
