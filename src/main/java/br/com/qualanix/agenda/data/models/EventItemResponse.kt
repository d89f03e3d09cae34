package br.com.qualanix.agenda.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One agenda event as the agenda endpoint gives it; read by AgendaMapperImpl.
 */
@JsonClass(generateAdapter = true)
data class EventItemResponse(
    @Json(name = "type")
    val type: String,
    @Json(name = "icon")
    val icon: String,
    @Json(name = "iconType")
    val iconType: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "message")
    val message: String?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "products")
    val products: List<EventProductResponse>,
    @Json(name = "alert")
    val alert: EventAlertResponse?,
    @Json(name = "date")
    val date: String?,
    @Json(name = "button")
    val button: EventButtonResponse?,
    @Json(name = "highlighted")
    val highlighted: Boolean,
    @Json(name = "background")
    val background: String,
)
