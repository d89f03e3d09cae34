/*
 * Wraps the JSON list of recommendations offered to replace a cart product.
 */
package br.com.qualanix.qualanix.core.cart.response

import Json.JsonField
import java.io.Serializable

class CartReplaceProductRecommendationsResponse(
    @JsonField("recommendations") val recommendations: List<RecommendationsListResponse>
) : Serializable
