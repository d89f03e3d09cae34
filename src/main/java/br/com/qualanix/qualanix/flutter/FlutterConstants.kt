/*
 * Names equal to the literals FlutterBottomNavActivity uses for its entrypoint, channels, deeplink
 * extra and Dart method.
 */
package br.com.qualanix.qualanix.flutter

private const val bottomNavEntrypoint: String = "bottomNav"
private const val favoritesChannelName: String = "br.com.qualanix.flutter.favorites"
private const val deeplinkExtraKey: String = "deeplink"
private const val deeplinkChannelName: String = "deeplink"
private const val onDeeplinkMethod: String = "onDeeplink"
