/*
 * Holds file-private constants for a channel name, a route and an argument key.
 */
package br.com.qualanix.qualanix.flutter.repet.home

private const val favoritesChannel = "br.com.qualanix.flutter.favorites"
private const val initialRoute = "repetHome"
private const val snackbarMessageKey = "snackbarMessage"
