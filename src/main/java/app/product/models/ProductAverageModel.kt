/*
 * A rating summary: an average, one ProductRatingModel for each star level from five down to one,
 * and an optional styled recommendation message.
 */
package app.product.models

import app.styles.StyleMessageModel

data class ProductAverageModel(
    val average: Double,
    val fiveStarsRating: ProductRatingModel,
    val fourStarsRating: ProductRatingModel,
    val threeStarsRating: ProductRatingModel,
    val twoStarsRating: ProductRatingModel,
    val oneStarsRating: ProductRatingModel,
    val recommendation: StyleMessageModel?
)
