package app.product.promotions

import product.ProductViewObject

data class ProductPromotionsViewObject(
    val promotions: List<PromotionsViewObject>
) : ProductViewObject
