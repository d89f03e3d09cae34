/*
 * Converts ReviewListResponse to and from JSON with Moshi. fromJson reads keys in any order into
 * local variables, skipping unknown ones, and requires all three fields before constructing the
 * result. toJson writes pagination, rating and reviews in that order. Each field goes through its
 * own delegate adapter, which is obtained from Moshi when this adapter is created.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReviewListResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ReviewListResponse>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"pagination",
		"rating",
		"reviews",
	)

	private val paginationAdapter: JsonAdapter<ReviewPaginationResponse> =
		moshi.adapter(ReviewPaginationResponse::class.java, emptySet(), "pagination")
	private val ratingAdapter: JsonAdapter<ReviewRatingResponse> =
		moshi.adapter(ReviewRatingResponse::class.java, emptySet(), "rating")

	/**
	 * The element type is built with Types.newParameterizedType. Without it, Moshi would lack the
	 * ReviewResponse type needed to decode each list entry.
	 */
	private val listOfReviewsAdapter: JsonAdapter<List<ReviewResponse>> =
		moshi.adapter(Types.newParameterizedType(List::class.java, ReviewResponse::class.java),
			emptySet(), "reviews")

	override fun fromJson(reader: JsonReader): ReviewListResponse {
		var pagination: ReviewPaginationResponse? = null
		var rating: ReviewRatingResponse? = null
		var reviews: List<ReviewResponse>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> pagination = paginationAdapter.fromJson(reader)
					?: throw unexpectedNull("pagination", "pagination", reader)
				1 -> rating = ratingAdapter.fromJson(reader)
					?: throw unexpectedNull("rating", "rating", reader)
				// An explicit null list throws, but an empty array yields an empty list.
				2 -> reviews = listOfReviewsAdapter.fromJson(reader)
					?: throw unexpectedNull("reviews", "reviews", reader)
				-1 -> {
					// Keys outside options are discarded together with their values.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key absent from the input throws missingProperty, naming that field. There are no
		// defaults to fall back on.
		return ReviewListResponse(
			pagination = pagination ?: throw missingProperty("pagination", "pagination", reader),
			rating = rating ?: throw missingProperty("rating", "rating", reader),
			reviews = reviews ?: throw missingProperty("reviews", "reviews", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: ReviewListResponse?) {
		if (value == null) {
			// Null input is rejected unless the adapter is wrapped with nullSafe.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("pagination")
		paginationAdapter.toJson(writer, value.pagination)
		writer.name("rating")
		ratingAdapter.toJson(writer, value.rating)
		writer.name("reviews")
		listOfReviewsAdapter.toJson(writer, value.reviews)
		writer.endObject()
	}

	override fun toString(): String {
		return buildString(40) {
			append("GeneratedJsonAdapter(").append("ReviewListResponse").append(')')
		}
	}
}
