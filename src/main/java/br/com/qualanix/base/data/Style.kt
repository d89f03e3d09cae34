/*
 * One style span: a type, start and end positions, and a color carried under the JSON key "value".
 */
package br.com.qualanix.base.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Style(
    @Json(name = "type") val type: String,
    @Json(name = "start") val start: Int,
    @Json(name = "end") val end: Int,
    @Json(name = "value") val color: String
)
