package br.com.qualanix.qualanix.domain.subscription.response

/**
 * Both lists are nullable, so absence differs from an empty list.
 */
data class AutocompleteSearchResponse(
    @field:Nc.c_2("suggestions") val suggestions: List<AutocompleteSuggestionsResponse>?,
    @field:Nc.c_2("products") val products: List<RecommendationResponse>?
)
