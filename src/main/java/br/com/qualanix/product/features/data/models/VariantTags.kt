/*
 * Holds a variant tag's color and name, both required, mapped from same-named JSON keys.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantTags(
    @Json(name = "color") val color: String,
    @Json(name = "name") val name: String,
)
