/*
 * Carries one showcase product with display-ready regular and subscriber price strings plus its
 * engagement report; as a data class it has value equality and copy.
 */
package app.cart

import model.decision.EngagementResponse
import json.JsonField

data class CartShowcaseProductResponse(
    @JsonField("sku") val sku: String,
    @JsonField("name") val name: String,
    @JsonField("image_url") val imageUrl: String,
    @JsonField("slug") val slug: String,
    @JsonField("display_price") val displayPrice: String,
    @JsonField("display_subscribers_price") val displaySubscribersPrice: String,
    @JsonField("engagement_report") val engagementReport: EngagementResponse
)
