/*
 * Header payload with required greeting and message strings, mapped from same-named JSON keys.
 */
package br.com.qualanix.agenda.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderResponse(
    @param:Json(name = "greeting") val greeting: String,
    @param:Json(name = "message") val message: String,
)
