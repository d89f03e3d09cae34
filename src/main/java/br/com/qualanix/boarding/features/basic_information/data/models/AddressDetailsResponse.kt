/*
 * Describes one address as seven required text fields read from JSON. The keys address1 and
 * zipcode map to the properties address and zipCode.
 */
package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDetailsResponse(
    @Json(name = "formatted")
    val formatted: String,
    @Json(name = "address1")
    val address: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "zipcode")
    val zipCode: String,
    @Json(name = "neighborhood")
    val neighborhood: String,
    @Json(name = "houseNumber")
    val houseNumber: String
)
