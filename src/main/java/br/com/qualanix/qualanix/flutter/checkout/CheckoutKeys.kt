/*
 * Channel and route names for the checkout screen.
 */
package br.com.qualanix.qualanix.flutter.checkout

object CheckoutKeys {
    const val channelName = "br.com.qualanix.flutter.favorites"
    const val methodName = "checkout"
}
