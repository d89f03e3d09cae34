package br.com.qualanix.agenda.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The alert of an agenda event; only the icon may be missing.
 */
@JsonClass(generateAdapter = true)
data class EventAlertResponse(
    @Json(name = "type")
    val type: String,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "message")
    val message: String,
)
