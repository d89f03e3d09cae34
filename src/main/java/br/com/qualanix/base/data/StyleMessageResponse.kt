/*
 * Pairs a message text with its list of Style spans, as read from JSON.
 */
package br.com.qualanix.base.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyleMessageResponse(
    @Json(name = "message") val message: String,
    @Json(name = "styles") val styles: List<Style>,
)
