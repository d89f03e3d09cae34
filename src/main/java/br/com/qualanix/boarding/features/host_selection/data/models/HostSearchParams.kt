/*
 * Holds the dateFrom and dateTo strings, neighborhood and address of a host search; address maps
 * to the JSON key "q".
 */
package br.com.qualanix.boarding.features.host_selection.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HostSearchParams(
  @Json(name = "dateFrom") val dateFrom: String,
  @Json(name = "dateTo") val dateTo: String,
  @Json(name = "neighborhood") val neighborhood: String,
  @Json(name = "q") val address: String
)
