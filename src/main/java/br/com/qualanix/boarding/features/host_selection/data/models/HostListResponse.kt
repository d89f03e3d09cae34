/*
 * Wraps the host payload under a single required "data" key of type HostData.
 */
package br.com.qualanix.boarding.features.host_selection.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HostListResponse(
  @Json(name = "data") val data: HostData
)
