/*
 * Holds a list of recommendations, and its property carries no JsonField key mapping.
 */
package br.com.qualanix.qualanix.domain.subscription.response

data class ListRecommendationResponse(val recommendations: List<RecommendationResponse>)
