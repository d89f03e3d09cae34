package br.com.qualanix.qualanix.analytics.dy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JSON structure: {"list": [...]}.
 */
@JsonClass(generateAdapter = true)
data class WeldeVexEventRequest(
  @Json(name = "list") val events: List<WeldeVexEvent>,
)
