/*
 * Holds a product's average rating, one ProductRating per star level from five down to one, and an
 * optional promoters message, each mapped to a short JSON key; only promoters may be null.
 */
package br.com.qualanix.product.features.data.models

import br.com.qualanix.base.data.StyleMessageResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAverage(
        @Json(name = "avg")
        val average: Double,
        @Json(name = "five")
        val fiveStarsRating: ProductRating,
        @Json(name = "four")
        val fourStarsRating: ProductRating,
        @Json(name = "three")
        val threeStarsRating: ProductRating,
        @Json(name = "two")
        val twoStarsRating: ProductRating,
        @Json(name = "one")
        val oneStarsRating: ProductRating,
        @Json(name = "promoters")
        val promoters: StyleMessageResponse?
)
