package app.product.cta

import viewobject.ProductViewObject

/**
 * The product page's floating purchase bar; its flag picks the subscription button's label.
 */
data class FloatingCallToActionViewObject(
    val toBeNotified: Boolean
) : ProductViewObject
