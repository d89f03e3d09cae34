package br.com.qualanix.agenda.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The button of an agenda event: its label and the deep link it opens.
 */
@JsonClass(generateAdapter = true)
data class EventButtonResponse(
    @Json(name = "label")
    val label: String,
    @Json(name = "action")
    val action: String,
)
