/*
 * Holds the agenda payload: one header plus carousel and event lists, each required and non-null
 * in JSON.
 */
package br.com.qualanix.agenda.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgendaResponse(
    @Json(name = "header")
    val header: HeaderResponse,
    @Json(name = "carousel")
    val carousel: List<CarouselItemResponse>,
    @Json(name = "events")
    val events: List<EventItemResponse>,
)
