/*
 * Carries a vote on one review: its id string and a boolean vote type.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoteReviewRequest(
    @Json(name = "reviewId") val reviewId: String,
    @Json(name = "voteType") val voteType: Boolean
)
