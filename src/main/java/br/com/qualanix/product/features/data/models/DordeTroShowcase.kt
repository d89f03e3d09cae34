/*
 * Showcase model with a title and a product list, both required when Moshi reads it.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DordeTroShowcase(
    @Json(name = "title")
    val title: String,
    @Json(name = "products")
    val products: List<ProductDordeTroShowcase>
)
