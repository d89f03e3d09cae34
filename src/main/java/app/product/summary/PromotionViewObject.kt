package app.product.summary

import app.product.models.ProductReviewModel
import app.styles.StyleMessageModel
import viewobject.ProductViewObject

/**
 * The reviews section: none, or the rating summary (average, count, the count and share of each
 * star value) with the first review.
 */
sealed class PromotionViewObject : ProductViewObject {
    object None : PromotionViewObject()

    data class Item(
        val pillText: StyleMessageModel?,
        val rating: Float,
        val ratingCount: Int,
        val ratings: Map<Int, Pair<Int, Double>>,
        val review: ProductReviewModel
    ) : PromotionViewObject()
}
