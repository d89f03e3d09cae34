/*
 * Groups the promotion entries into a single product view object for display.
 */
package app.product.promotions

import viewobject.ProductViewObject

data class ProductPromotionsViewObject(
    val promotions: List<PromotionsViewObject>
) : ProductViewObject
