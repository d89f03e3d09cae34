package model

/**
 * A place suggested for the typed address: text is the suggestion shown, placeId the id its details
 * are fetched by.
 */
data class AutocompleteAddress(
    val text: String,
    val placeId: String
)
