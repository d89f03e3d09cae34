/*
 * Holds the favorites channel id and "loyaltyHome" route, module-internal.
 */
package br.com.qualanix.qualanix.flutter.health

internal object LoyaltyHomeRoutes {
    private const val appId = "br.com.qualanix.flutter.favorites"
    private const val route = "loyaltyHome"
}
