/*
 * Holds what a benefits banner product view needs: image and target links, plus an engagement
 * record of decision, id and type strings.
 */
package benefits.banner

import viewobject.ProductViewObject

data class BenefitsBannerViewObject(
    val imageUrl: String,
    private val bgColor: String,
    val targetUrl: String,
    val engagement: BenefitsBannerEngagement
) : ProductViewObject {
    data class BenefitsBannerEngagement(
        val decisionId: String,
        val id: String,
        val type: String
    )
}
