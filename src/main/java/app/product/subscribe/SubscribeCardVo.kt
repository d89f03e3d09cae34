package app.product.subscribe

import app.product.price.ProductPriceBlock
import app.styles.StyleMessageModel
import viewobject.ProductViewObject

/**
 * The subscribe card: whether the user subscribes, the variant's prices, the subscriber message
 * and the club banner text.
 */
data class SubscribeCardVo(
    val isSubscribed: Boolean,
    val prices: ProductPriceBlock,
    val styledMessage: StyleMessageModel?,
    val clubBannerText: String
) : ProductViewObject
