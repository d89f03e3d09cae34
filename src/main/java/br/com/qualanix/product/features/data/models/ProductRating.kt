/*
 * Holds a product's review count and average score as decoded by Moshi from the
 * "number_of_reviews" and "percentage" keys.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductRating(
    @Json(name = "number_of_reviews") val reviewsNumber: Int,
    @Json(name = "percentage") val average: Double
)
