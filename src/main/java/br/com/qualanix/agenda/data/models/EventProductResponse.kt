package br.com.qualanix.agenda.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A product of an agenda event; EventProductResponseJsonAdapter reads and writes it.
 */
@JsonClass(generateAdapter = true)
data class EventProductResponse(
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "image")
    val image: String,
)
