/*
 * Models a cart read from JSON: number, token, total quantity and display total are required, and
 * only the coupon code may be null.
 */
package br.com.qualanix.qualanix.flutter.cart.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartFlutterResponse(
    @Json(name = "number")
    val number: String,

    @Json(name = "token")
    val token: String,

    @Json(name = "coupon_code")
    val coupon: String?,

    @Json(name = "total_quantity")
    val totalQuantity: Int,

    @Json(name = "display_total_value")
    val displayTotal: String,
)
