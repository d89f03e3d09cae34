/*
 * Holds the favorites channel id and "healthLoyaltyStatement" route, module-internal.
 */
package br.com.qualanix.qualanix.flutter.health

internal object HealthLoyaltyStatementRoutes {
    private const val appId = "br.com.qualanix.flutter.favorites"
    private const val route = "healthLoyaltyStatement"
}
