/*
 * Wraps the payload's required data object, typed as Data, as its only field.
 */
package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteAddressListResponse(
    @Json(name = "data")
    val data: Data
)
