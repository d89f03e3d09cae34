/*
 * Pairs a tag name with a color string; neither may be null.
 */
package app.product.models

data class VariantTagsModel(
    val color: String,
    val name: String
)
