package br.com.qualanix.qualanix.flutter.utils

/**
 * Asks the Flutter side to drop what it has cached.
 */
interface FlutterCacheIntegration {
    fun invokeRemoveCache()
}
