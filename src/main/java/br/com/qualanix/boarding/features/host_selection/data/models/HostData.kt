/*
 * Moshi data model wrapping an optional HostList read from heroesList.
 */
package br.com.qualanix.boarding.features.host_selection.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HostData(
    @Json(name = "heroesList") val heroesList: HostList?
)
