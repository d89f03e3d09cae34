/*
 * Holds the current page number and the total page count for a paged list.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewPaginationResponse(
	@Json(name = "page_number")
	val pageNumber: Int,
	@Json(name = "total_pages")
	val totalPages: Int,
)
