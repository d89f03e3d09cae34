/*
 * Contract for handlers that take a Flutter analytics call and report it to the destination they
 * name.
 */
package app.analytics.flutter

import br.com.qualanix.qualanix.flutter.analytics.ecommerce.FlutterAnalyticsDestinations
import io.flutter.plugin.common.MethodCall

interface FlutterEventHandler {
    val destination: FlutterAnalyticsDestinations
    fun handle(call: MethodCall)
}
