package app.product.promotions

import product.ProductViewObject

/**
 * gifts may be empty.
 */
data class GiftsViewObject(
    val gifts: List<GiftCardViewObject>
) : ProductViewObject
