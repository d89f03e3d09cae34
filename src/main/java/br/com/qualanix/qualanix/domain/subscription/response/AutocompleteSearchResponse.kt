/*
 * Autocomplete result read by Gson, holding suggestion and product lists; either is null when its
 * JSON key is absent.
 */
package br.com.qualanix.qualanix.domain.subscription.response

data class AutocompleteSearchResponse(
    @field:com.google.gson.annotations.SerializedName("suggestions") val suggestions: List<AutocompleteSuggestionsResponse>?,
    @field:com.google.gson.annotations.SerializedName("products") val products: List<RecommendationResponse>?
)
