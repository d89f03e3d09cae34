package br.com.qualanix.boarding.features.basic_information.data.data_sources

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of a GraphQL request: the query text under the "query" key.
 */
@JsonClass(generateAdapter = true)
data class Query(
    @Json(name = "query") val query: String
)
