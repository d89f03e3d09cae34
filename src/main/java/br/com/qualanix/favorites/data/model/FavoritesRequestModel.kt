/*
 * Request body listing the SKUs to send, under the JSON key skus.
 */
package br.com.qualanix.favorites.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesRequestModel(
    @Json(name = "skus")
    val skus: List<String>,
)
