/*
 * Holds one review, with a Double rating and nullable pros and cons.
 */
package app.product.models

data class ProductReviewModel(
    val title: String,
    val description: String,
    val rating: Double,
    val name: String,
    val date: String,
    val pros: String?,
    val cons: String?
)
