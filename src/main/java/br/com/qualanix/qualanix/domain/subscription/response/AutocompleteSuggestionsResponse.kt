package br.com.qualanix.qualanix.domain.subscription.response

/**
 * Both fields are declared non-null, and url is a plain String.
 */
data class AutocompleteSuggestionsResponse(
    @field:Nc.c_2("title") val title: String,
    @field:Nc.c_2("url") val url: String
)
