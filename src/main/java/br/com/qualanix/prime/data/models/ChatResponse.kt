/*
 * Carries two required strings, url and time, read from JSON keys of the same names.
 */
package br.com.qualanix.prime.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatResponse(
    @Json(name = "url")
    val url:String,
    @Json(name = "time")
    val time:String
)
