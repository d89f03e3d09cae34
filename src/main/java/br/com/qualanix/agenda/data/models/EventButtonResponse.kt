package br.com.qualanix.agenda.data.models

import com.squareup.moshi.Json

/**
 * The button of an agenda event: its label and the deep link it opens.
 */
data class EventButtonResponse(
    @Json(name = "label")
    val label: String,
    @Json(name = "action")
    val action: String,
)
