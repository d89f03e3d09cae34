/*
 * Holds two required strings, title and description, read from JSON keys of the same names.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionDeliveryPolice(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String
)
