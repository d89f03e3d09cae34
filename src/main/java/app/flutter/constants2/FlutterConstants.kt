/*
 * Holds two private string constants, usable only inside this file.
 */
package app.flutter.constants2

private const val FAVORITES_PACKAGE: String = "br.com.qualanix.flutter.favorites"

private const val REPET_DELIVERY_DETAILS_KEY = "repetDeliveryDetails"
