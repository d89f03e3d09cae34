/*
 * JSON model of a media entry; name, image and code are required strings.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmMedia(
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String,
    @Json(name = "code") val code: String
)
