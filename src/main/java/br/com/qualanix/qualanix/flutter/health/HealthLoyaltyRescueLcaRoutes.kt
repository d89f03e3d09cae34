/*
 * Holds the favorites channel id and "healthLoyaltyRescueLca" route, both private.
 */
package br.com.qualanix.qualanix.flutter.health

object HealthLoyaltyRescueLcaRoutes {
    private const val appId = "br.com.qualanix.flutter.favorites"
    private const val route = "healthLoyaltyRescueLca"
}
