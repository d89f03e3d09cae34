/*
 * Carries a required id and type plus an optional decision id, bound by Moshi to JSON keys.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DYEngagement(
    @Json(name = "decision_id") val decisionId: String?,
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String
)
