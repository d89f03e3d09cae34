/*
 * Maps Flutter method names to native cart actions; fromMethod returns null for unknown names.
 */
package br.com.qualanix.qualanix.flutter.cart

enum class CartMethodChannel(val method: String) {
    OpenCheckout("openCheckout");

    companion object {
        fun fromMethod(method: String): CartMethodChannel? {
            return entries.firstOrNull { it.method == method }
        }
    }
}
