/*
 * Holds the favorites channel id and "healthLoyaltyRescueMonthlyFee" route, both private.
 */
package br.com.qualanix.qualanix.flutter.health

object HealthLoyaltyRescueMonthlyFeeRoutes {
    private const val appId = "br.com.qualanix.flutter.favorites"
    private const val route = "healthLoyaltyRescueMonthlyFee"
}
