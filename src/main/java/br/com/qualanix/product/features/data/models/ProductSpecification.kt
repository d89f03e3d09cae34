/*
 * Holds one product specification as name, value and orientation, all optional, each under a JSON
 * key of the same name.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSpecification(
    @Json(name = "name")
    val name: String?,
    @Json(name = "value")
    val value: String?,
    @Json(name = "orientation")
    val orientation: String?
)
