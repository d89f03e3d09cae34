/*
 * Converts a cart showcase response into its view object. The title is kept, and each product maps
 * one to one in the same order. The display prices, not the plain ones, become price and
 * subscriberPrice. Each engagement report is rebuilt as a CartProductEngagement from its id and
 * type.
 */
package app.showcase.mapper

import app.cart.CartShowcaseResponse
import cart.showcase.CartProductEngagement
import cart.showcase.CartShowcaseProduct
import cart.showcase.CartShowcaseViewObject

class ShowcaseMapper {
    fun mapShowcase(showcase: CartShowcaseResponse): CartShowcaseViewObject {
        return CartShowcaseViewObject(
            title = showcase.title,
            products = showcase.products.map { cartProduct ->
                CartShowcaseProduct(
                    sku = cartProduct.sku,
                    slug = cartProduct.slug,
                    imageUrl = cartProduct.imageUrl,
                    name = cartProduct.name,
                    price = cartProduct.displayPrice,
                    subscriberPrice = cartProduct.displaySubscribersPrice,
                    engagement = CartProductEngagement(
                        id = cartProduct.engagementReport.id,
                        type = cartProduct.engagementReport.type
                    )
                )
            }
        )
    }
}
