/*
 * Models a shipping option read from JSON. type, title and description are required, and
 * delivery_policy may be absent or null. Moshi handles it through its generated adapter.
 */
package br.com.qualanix.product.features.data.models

import br.com.qualanix.base.data.StyleMessageResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingOption(
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: StyleMessageResponse,
    @Json(name = "description") val description: String,
    @Json(name = "delivery_policy") val deliveryPolicy: OptionDeliveryPolice?
)
