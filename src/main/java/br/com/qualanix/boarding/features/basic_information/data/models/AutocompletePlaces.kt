/*
 * Holds one autocomplete suggestion: its display text and its place identifier, both required
 * strings.
 */
package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompletePlaces(
    @Json(name = "description") val description: String,
    @Json(name = "placeid") val placeid: String
)
