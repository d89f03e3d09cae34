package recommendation

import br.com.qualanix.qualanix.core.cart.response.RecommendationItemResponse

/**
 * What a recommendation shelf reports: a product added from it, and a tap on a product with the
 * shelf's identifier and the product's position.
 */
interface RecommendationListener {
    fun onRecommendationAdded(recommendation: RecommendationItemResponse)
    fun onRecommendationClicked(recommendation: RecommendationItemResponse, recommendationIdentifier: String, position: Int)
}
