/*
 * Pairs an event name with its properties object; both are required when read from JSON.
 */
package br.com.qualanix.qualanix.analytics.dy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeldeVexEvent(
    @Json(name = "name") val name: String,
    @Json(name = "properties") val properties: WeldeVexEventProperties
)
