/*
 * Maps destination id strings to constants. parseIds turns a null list into null, and matching is
 * exact and case-sensitive, so ["braze", "Braze"] yields [Braze].
 */
package br.com.qualanix.qualanix.flutter.analytics.ecommerce

enum class FlutterAnalyticsDestinations(val id: String) {

    Firebase("firebase"),
    AppsFlyer("appsFlyer"),
    Braze("braze"),
    WeldeVex("dy");

    companion object {
        // Unknown ids are skipped
        fun parseIds(from: List<String>?): List<FlutterAnalyticsDestinations>? {
            return from?.mapNotNull { id ->
                values().firstOrNull { it.id == id }
            }
        }
    }
}
