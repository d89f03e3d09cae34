/*
 * Wraps an AutocompleteData under the required JSON key data, which gives access to the place
 * list.
 */
package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteListResponse(
    @Json(name = "data")
    val data: AutocompleteData
)
