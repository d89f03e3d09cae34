/*
 * Holds a brand's name, mapped to the required JSON key "name".
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductBrand(
        @Json(name = "name")
        val name: String
)
