/*
 * Declares two file-private string constants, a key name and a route name.
 */
package flutter.keys

private const val repetAddressKey = "repetAddress"
private const val favoritesRoute = "br.com.qualanix.flutter.favorites"
