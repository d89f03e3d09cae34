/*
 * Holds one pending review as read from JSON: image data, name, rating and slug, plus a local
 * isSent flag that defaults to false.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingReviewResponse(
	@Json(name = "images")
	var images: PendingReviewImages,
	@Json(name = "name")
	var name: String,
	@Json(name = "rating")
	var rating: Float,
	@Json(name = "slug")
	var slug: String,
	var isSent: Boolean = false,
)
