/*
 * Keeps the channel and route names as file-private string constants.
 */
package br.com.qualanix.qualanix.flutter.favorites

private const val CHANNEL_NAME = "br.com.qualanix.flutter.favorites"

// Page route name
private const val ROUTE_NAME = "favorites"
