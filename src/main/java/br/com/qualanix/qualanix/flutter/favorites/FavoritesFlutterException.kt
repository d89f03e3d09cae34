/*
 * An Exception subclass carrying a nullable message, which the favorites screen logs.
 */
package br.com.qualanix.qualanix.flutter.favorites

class FavoritesFlutterException(message: String?) : Exception(message)
