/*
 * Holds one page of reviews together with its pagination data and the overall rating summary.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewListResponse(
	@Json(name = "pagination")
	val pagination: ReviewPaginationResponse,
	@Json(name = "rating")
	val rating: ReviewRatingResponse,
	@Json(name = "reviews")
	val reviews: List<ReviewResponse>,
)
