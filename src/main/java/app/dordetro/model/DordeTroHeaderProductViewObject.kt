/*
 * Holds the image and SKU of a header product, with a mutable checked flag that starts true.
 */
package app.dordetro.model

data class DordeTroHeaderProductViewObject(
    val productImage: String,
    val productSku: String,
    var checked: Boolean = true
)
