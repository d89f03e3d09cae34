/*
 * Holds the favorites channel id and "homeHealth" route, both private.
 */
package br.com.qualanix.qualanix.flutter.health

object HealthHomeRoutes {
    private const val appId = "br.com.qualanix.flutter.favorites"
    private const val route = "homeHealth"
}
