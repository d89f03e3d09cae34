/*
 * Holds one resolved address. Only the formatted address text is required. Street, city, state
 * code, postal code, neighbourhood and both coordinates may each be null, and several Kotlin names
 * differ from their JSON keys.
 */
package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceDetail(
    @Json(name = "formattedAddress") val formatted: String,
    @Json(name = "street") val address: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "stateCode") val stateCode: String?,
    @Json(name = "postalCode") val zipCode: String?,
    @Json(name = "neighborhood") val neighborhood: String?,
    @Json(name = "latitude") val lat: Double?,
    @Json(name = "longitude") val lon: Double?,
)
