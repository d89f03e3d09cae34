/*
 * Holds a required badge label with an optional name and image URL.
 */
package app.product.models

data class VariantGiftItemModel(
    val name: String?,
    val imageUrl: String?,
    val badgeLabel: String)
