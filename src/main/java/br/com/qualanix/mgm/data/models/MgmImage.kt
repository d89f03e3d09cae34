/*
 * JSON model of an image: url, title and channel are required strings; subtitle may be null.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmImage(
    @Json(name = "url") val url: String,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "channel") val channel: String
)
