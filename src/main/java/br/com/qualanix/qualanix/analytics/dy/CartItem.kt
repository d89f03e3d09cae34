/*
 * Holds one cart line with a product id, quantity and item price; all three fields are required in
 * JSON.
 */
package br.com.qualanix.qualanix.analytics.dy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItem(
    @Json(name = "productId") val productId: String,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "itemPrice") val itemPrice: Double
)
