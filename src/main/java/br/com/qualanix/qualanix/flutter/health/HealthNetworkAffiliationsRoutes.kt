/*
 * Holds the favorites channel id and "healthNetworkAffiliations" route, both private.
 */
package br.com.qualanix.qualanix.flutter.health

object HealthNetworkAffiliationsRoutes {
    private const val appId = "br.com.qualanix.flutter.favorites"
    private const val route = "healthNetworkAffiliations"
}
