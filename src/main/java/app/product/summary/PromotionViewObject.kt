package app.product.summary

import app.product.models.ProductReviewModel
import app.styles.StyleMessageModel
import viewobject.ProductViewObject

/**
 * The reviews section: none, or the rating summary (average, count, the share and count of each
 * star value) with the first review.
 */
sealed class PromotionViewObject : ProductViewObject {
    object None : PromotionViewObject()

    data class Item(
        val pillText: StyleMessageModel?,
        val rating: Float,
        val ratingCount: Int,
        val ratings: Map<Int, Pair<Double, Int>>,
        val review: ProductReviewModel
    ) : PromotionViewObject()
}
