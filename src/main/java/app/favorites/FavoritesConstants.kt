/*
 * Keeps private names for a channel, a method and an address key.
 */
package app.favorites

object FavoritesConstants {
    private const val CHANNEL_NAME = "br.com.qualanix.flutter.favorites"
    private const val UPSERT_ADDRESS_METHOD = "upsertAddress"
    private const val ADDRESS_KEY = "address"
}
