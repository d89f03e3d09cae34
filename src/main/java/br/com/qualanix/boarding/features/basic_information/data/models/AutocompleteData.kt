/*
 * Holds the list of autocomplete places found under the required JSON key places.
 */
package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteData(
    @Json(name = "places")
    val places: List<AutocompletePlaces>
)
