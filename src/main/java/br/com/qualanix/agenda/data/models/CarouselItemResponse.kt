/*
 * Describes one carousel entry, with its type, label, image and url each a required, non-null JSON
 * string.
 */
package br.com.qualanix.agenda.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarouselItemResponse(
    @Json(name = "type")
    val type: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "image")
    val image: String,
    @Json(name = "url")
    val url: String,
)
