/*
 * Describes one recommended product variant parsed from JSON, with numeric prices and preformatted
 * display strings for both regular and subscriber pricing.
 */
package br.com.qualanix.qualanix.core.cart.response

import Json.JsonField
import java.io.Serializable

class RecommendationItemResponse(
    @JsonField("sku") val sku: String,
    @JsonField("name") val name: String,
    @JsonField("short_name") val shortName: String,
    @JsonField("image") val image: String,
    @JsonField("rating") val rating: Double,
    @JsonField("display_subscriber_price") val displaySubscriberPrice: String,
    @JsonField("display_price") val displayPrice: String,
    @JsonField("slug") val slug: String,
    @JsonField("brand") val brand: String?,
    @JsonField("price") val price: Double,
    @JsonField("subscriber_price") val subscriberPrice: Double
) : Serializable {
    /**
     * Has no JSON mapping, so it starts null and is filled in after parsing.
     */
    var deliveryLabel: String? = null
}
