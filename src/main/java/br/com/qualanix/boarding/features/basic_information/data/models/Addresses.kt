package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "data" of an addresses query's reply: the user's saved addresses.
 */
@JsonClass(generateAdapter = true)
data class Addresses(
    @Json(name = "addresses") val addresses: List<AddressDetailsResponse>
)
