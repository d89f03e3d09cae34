/*
 * Holds two private strings, readable only inside this object.
 */
package app.flutter.constants

object FlutterConstants {
    private val favoritesPackage = "br.com.qualanix.flutter.favorites"
    private val cyriZoName = "cyriZo"
}
