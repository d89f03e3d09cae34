/*
 * JSON model of a progress display; snake_case keys like display_value and show_link map to
 * camelCase properties, and all seven fields are non-null.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmProgress(
    @Json(name = "title") val title: String,
    @Json(name = "display_value") val displayValue: String,
    @Json(name = "value_color") val valueColor: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "show_link") val showLink: Boolean,
    @Json(name = "message") val message: String,
    @Json(name = "link") val link: String
)
