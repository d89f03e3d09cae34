/*
 * Holds the favorites channel id and "healthMemberGetMember" route, both private.
 */
package br.com.qualanix.qualanix.flutter.health

object HealthMemberGetMemberRoutes {
    private const val appId = "br.com.qualanix.flutter.favorites"
    private const val route = "healthMemberGetMember"
}
