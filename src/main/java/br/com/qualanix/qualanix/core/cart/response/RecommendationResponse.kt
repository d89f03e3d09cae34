/*
 * A titled, identified recommendation shelf, each product entry holding a selected variant and its
 * alternatives.
 */
package br.com.qualanix.qualanix.core.cart.response

import Json.JsonField
import java.io.Serializable

data class RecommendationResponse(
    @JsonField("title") val title: String,
    @JsonField("identifier") val identifier: String,
    @JsonField("products") val products: List<RecommendationsListResponse>
) : Serializable
