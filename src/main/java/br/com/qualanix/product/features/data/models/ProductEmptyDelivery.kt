/*
 * Holds a delivery policy text and a StyleMessageResponse, bound by Moshi to the JSON keys
 * delivery_policy and styles.
 */
package br.com.qualanix.product.features.data.models

import br.com.qualanix.base.data.StyleMessageResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductEmptyDelivery(
    @Json(name = "delivery_policy")
    val deliveryPolice: String,
    @Json(name = "styles")
    val styleMessage: StyleMessageResponse
)
