/*
 * Pairs the variant shown for a recommended product with its optional list of other variants.
 */
package br.com.qualanix.qualanix.core.cart.response

import Json.JsonField
import java.io.Serializable

class RecommendationsListResponse(
    @JsonField("selected_variant") val selectedVariant: RecommendationItemResponse,
    @JsonField("variants") val variants: List<RecommendationItemResponse>?
) : Serializable
