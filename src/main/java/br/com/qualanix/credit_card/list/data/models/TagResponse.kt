/*
 * A card tag holding text and color, both read as required strings.
 */
package br.com.qualanix.credit_card.list.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagResponse(
    @Json(name = "text") val text: String,
    @Json(name = "color") val color: String
)
