/*
 * Carries an event's optional payload; every field defaults to null, so any subset, such as value,
 * currency and cart, can be built alone.
 */
package br.com.qualanix.qualanix.analytics.dy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeldeVexEventProperties(
    @Json(name = "dyType") val dyType: String? = null,
    @Json(name = "cuid") val cuid: String? = null,
    @Json(name = "cuidType") val cuidType: String? = null,
    @Json(name = "uniqueTransactionId") val uniqueTransactionId: String? = null,
    @Json(name = "value") val value: Double? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "size") val size: String? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "cart") val cart: List<CartItem>? = null
)
