package app.showcase.mapper

import app.cart.CartShowcase
import cart.showcase.CartProductEngagement
import cart.showcase.CartShowcaseProduct
import cart.showcase.CartShowcaseViewObject

class ShowcaseMapper {
    /**
     * Copies each product field by field, keeping list order, and builds a new
     * CartProductEngagement from the same id and type. An empty product list gives an empty list.
     */
    fun mapShowcase(showcase: CartShowcase): CartShowcaseViewObject {
        return CartShowcaseViewObject(
            heading = showcase.heading,
            productList = showcase.productList.map { cartProduct ->
                CartShowcaseProduct(
                    skuCode = cartProduct.skuCode,
                    slugPath = cartProduct.slugPath,
                    imageLink = cartProduct.imageLink,
                    nameText = cartProduct.nameText,
                    displayPriceLabel = cartProduct.displayPriceLabel,
                    displaySubscribersPriceLabel = cartProduct.displaySubscribersPriceLabel,
                    engagementReportValue = CartProductEngagement(
                        id = cartProduct.engagementReportValue.id,
                        type = cartProduct.engagementReportValue.type
                    )
                )
            }
        )
    }
}
