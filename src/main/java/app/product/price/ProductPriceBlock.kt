package app.product.price

import viewobject.ProductViewObject

/**
 * The two prices of a variant: the store price and the club (subscriber) price.
 */
data class ProductPriceBlock(
    val studioPrice: ProductPriceInput,
    val clubPrice: ProductPriceInput
) : ProductViewObject
