/*
 * Wraps the Addresses value that arrives under the JSON key "data".
 */
package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAddressListResponse(
    @Json(name = "data") val data: Addresses
)
