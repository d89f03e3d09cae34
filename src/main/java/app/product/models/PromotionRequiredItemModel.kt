/*
 * Holds a required amount and sku, with optional name, variation and image URL.
 */
package app.product.models

data class PromotionRequiredItemModel(
    val amount: Int,
    val name: String?,
    val variation: String?,
    val sku: String,
    val imageUrl: String?
)
