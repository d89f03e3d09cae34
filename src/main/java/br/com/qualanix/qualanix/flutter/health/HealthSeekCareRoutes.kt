/*
 * Holds the favorites channel id and "healthSeekCare" route, both private.
 */
package br.com.qualanix.qualanix.flutter.health

object HealthSeekCareRoutes {
    private const val appId = "br.com.qualanix.flutter.favorites"
    private const val route = "healthSeekCare"
}
