/*
 * Pairs a product SKU with the quantity to request for it in a cart call.
 */
package br.com.qualanix.qualanix.flutter.cart.manager

data class CartRequestItem(
    val sku: String,
    val quantity: Int
)
