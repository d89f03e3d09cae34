/*
 * Holds the favorites package name and a build type as private compile-time constants.
 */
package favorites.constants

internal object FavoritesConstants {
    private const val favoritesPackage = "br.com.qualanix.flutter.favorites"
    private const val buildType = "debug"
}
