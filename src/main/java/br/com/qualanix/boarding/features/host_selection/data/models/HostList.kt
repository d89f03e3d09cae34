/*
 * Holds a list of host entries and a HostSearchParams object; both keys are required when read.
 */
package br.com.qualanix.boarding.features.host_selection.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HostList(
  @Json(name = "lists") val lists: List<HostItems>, @Json(name = "params")
  val params: HostSearchParams
)
