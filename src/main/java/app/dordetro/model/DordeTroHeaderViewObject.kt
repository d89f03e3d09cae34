/*
 * Groups three header product entries: one main product and two recommendations, each with its own
 * checked flag.
 */
package app.dordetro.model

data class DordeTroHeaderViewObject(
    val mainProduct: DordeTroHeaderProductViewObject,
    val firstRecommendationProduct: DordeTroHeaderProductViewObject,
    val secondRecommendationProduct: DordeTroHeaderProductViewObject
)
