/*
 * Holds one page of favorites read from JSON: the total count, the current page number, the page
 * count and that page's variants.
 */
package br.com.qualanix.favorites.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesResponseModel(
    @Json(name = "count") val count: Int,
    @Json(name = "current_page") val currentPage: Int,
    @Json(name = "pages") val pages: Int,
    @Json(name = "variants") val variants: List<FavoriteVariantModel>
)
