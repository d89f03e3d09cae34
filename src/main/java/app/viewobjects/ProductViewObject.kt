/*
 * Holds one product's image URL and its quantity as a plain value.
 */
package app.viewobjects

data class ProductViewObject(
    val imageUrl: String,
    val quantity: Int
)
