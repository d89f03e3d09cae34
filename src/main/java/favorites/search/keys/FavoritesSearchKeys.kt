/*
 * File-private favorites package and search route constants, usable only within this file.
 */
package favorites.search.keys

private const val favoritesPackage = "br.com.qualanix.flutter.favorites"
private const val searchRoute = "search"
