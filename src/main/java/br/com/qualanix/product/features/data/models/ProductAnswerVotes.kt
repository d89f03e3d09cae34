/*
 * Holds the up and down vote counts, both required ints, read from the keys up and down.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAnswerVotes(
    @Json(name = "up") val upVotes: Int,
    @Json(name = "down") val downVotes: Int
)
