/*
 * Holds a share image response parsed with Moshi; each of its three string properties is required
 * and non-null.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class MgmShareImageResponse(
    @Json(name = "image") val image: String,
    @Json(name = "extension") val extension: String,
    @Json(name = "readable_name") val readableName: String
)
