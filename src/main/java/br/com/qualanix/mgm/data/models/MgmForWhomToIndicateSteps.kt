/*
 * Pairs a required text string with a required image string for one step entry.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MgmForWhomToIndicateSteps(
    @Json(name = "text")
    val text: String,
    @Json(name = "image")
    val image: String
)
