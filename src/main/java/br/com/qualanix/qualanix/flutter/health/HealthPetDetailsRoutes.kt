/*
 * Holds the favorites channel id and "healthPetDetails" route, both private.
 */
package br.com.qualanix.qualanix.flutter.health

object HealthPetDetailsRoutes {
    private const val appId = "br.com.qualanix.flutter.favorites"
    private const val route = "healthPetDetails"
}
