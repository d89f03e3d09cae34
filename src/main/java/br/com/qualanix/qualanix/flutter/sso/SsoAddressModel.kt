/*
 * Holds an address's zipcode, state name and city, each nullable, bound to snake_case JSON keys.
 */
package br.com.qualanix.qualanix.flutter.sso

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SsoAddressModel(
        @Json(name = "zipcode") val zipcode: String?,
        @Json(name = "state_name") val stateName: String?,
        @Json(name = "city") val city: String?
)
