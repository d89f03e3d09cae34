/*
 * A titled showcase holding an ordered list of product entries.
 */
package app.product.models

data class DordeTroShowcaseModel(
    val title: String,
    val products: List<ProductDordeTroShowcaseModel>
)
