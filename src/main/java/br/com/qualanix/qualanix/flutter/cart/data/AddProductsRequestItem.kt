/*
 * Holds one item of an add-products request: sku and quantity are required, while period and
 * subscription_behavior default to null.
 */
package br.com.qualanix.qualanix.flutter.cart.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddProductsRequestItem(
    @Json(name = "sku")
    val sku: String,

    @Json(name = "quantity")
    val quantity: Int,

    @Json(name = "period")
    val period: Int? = null,

    @Json(name = "subscription_behavior")
    val subscriptionBehavior: String? = null
)
