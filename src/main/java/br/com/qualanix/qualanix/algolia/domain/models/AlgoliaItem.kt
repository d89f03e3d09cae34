/*
 * Holds one product reference as a sku and a queryId, both required strings.
 */
package br.com.qualanix.qualanix.algolia.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlgoliaItem(
    @Json(name = "sku")
    val sku: String,
    @Json(name = "queryId")
    val queryId: String
)
