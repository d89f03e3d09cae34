/*
 * Holds one variant image's link, read from the JSON key product_url.
 */
package br.com.qualanix.favorites.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteVariantImage(
    @Json(name = "product_url")
    val productUrl: String
)
