/*
 * Holds one tutorial step parsed from JSON: a required text string and a required image string.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmTutorialStep(
    @Json(name = "text") val text: String,
    @Json(name = "image") val image: String
)
