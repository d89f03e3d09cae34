/*
 * Holds one favorited product variant as read from JSON. Every field is required except ratingAvg
 * and images, which fall back to 0f and an empty list.
 */
package br.com.qualanix.favorites.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteVariantModel(
    @Json(name = "sku") val sku: String,
    @Json(name = "slug") val slug: String,
    @Json(name = "name") val name: String,
    @Json(name = "available") val isAvailable: Boolean,
    @Json(name = "rating_avg") val ratingAvg: Float = 0f,
    @Json(name = "images") val images: List<FavoriteVariantImage> = emptyList(),
    @Json(name = "price") val price: Float,
    @Json(name = "list_price") val listPrice: Float,
    @Json(name = "display_price") val displayPrice: String,
    @Json(name = "display_list_price") val displayPriceFrom: String,
) {

    /**
     * True only when listPrice is positive and above price: list 100, price 80 gives true, while
     * list 0 gives false. It sits outside the constructor, so equals and the JSON ignore it.
     */
    private val hasDiscount =
        listPrice > 0.0f && listPrice > price
}
