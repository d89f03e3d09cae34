package app.product.variations

import viewobject.ProductViewObject

/**
 * The availability of the selected variant: discontinued, or out of stock.
 */
sealed class VariantSelectionViewObject : ProductViewObject {
    object None : VariantSelectionViewObject()

    data class Item(
        val sku: String,
        val hasAvailableVariants: Boolean,
        val alreadyNotified: Boolean?
    ) : VariantSelectionViewObject()
}
