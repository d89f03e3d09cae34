/*
 * Wraps the gift cards that are shown together as one product view object.
 */
package app.product.promotions

import viewobject.ProductViewObject

data class GiftsViewObject(
    val gifts: List<GiftCardViewObject>
) : ProductViewObject
