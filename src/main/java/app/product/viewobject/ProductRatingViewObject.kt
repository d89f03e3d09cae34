/*
 * Rating value as a float, paired with the review count as text.
 */
package app.product.viewobject

data class ProductRating(
    val rating: Float,
    val reviews: String
)
