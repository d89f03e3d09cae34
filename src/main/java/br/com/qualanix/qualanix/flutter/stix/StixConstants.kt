/*
 * Holds the Flutter channel and route names for the Stix screen as file-private constants.
 */
package br.com.qualanix.qualanix.flutter.stix

private const val STIX_CHANNEL_NAME: String = "br.com.qualanix.flutter.favorites"

private const val STIX_ROUTE_NAME: String = "stixPage"

private const val STIX_LANDING_PAGE_ROUTE_NAME: String = "stixLandingPage"
