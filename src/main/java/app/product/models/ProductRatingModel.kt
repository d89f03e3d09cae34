/*
 * Pairs a review count with an average rating held as a Double.
 */
package app.product.models

data class ProductRatingModel(
    val reviewsNumber: Int,
    val average: Double
)
