/*
 * Holds a rating summary read from JSON: five integer fields rating1 to rating5, a float average
 * and a review count, all of them non-null.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewRatingResponse(
    @Json(name = "rating1") val rating1: Int,
    @Json(name = "rating2") val rating2: Int,
    @Json(name = "rating3") val rating3: Int,
    @Json(name = "rating4") val rating4: Int,
    @Json(name = "rating5") val rating5: Int,
    @Json(name = "rating_avg") val ratingAverage: Float,
    @Json(name = "reviews_count") val reviewsCount: Int
)
