/*
 * Holds an address lookup result, where city and state are required and neighborhood and street
 * may be null.
 */
package br.com.qualanix.account.features.user_address.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAddressResponse(
    @Json(name = "city") val city: String,
    @Json(name = "state") val state: String,
    @Json(name = "neighborhood") val neighborhood: String?,
    @Json(name = "street") val street: String?
)
