/*
 * Converts ReviewPaginationResponse to and from JSON with Moshi. It maps the snake_case keys
 * page_number and total_pages to the two Int properties. fromJson requires both values to be
 * present and non-null. toJson writes them back under the same keys.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReviewPaginationResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ReviewPaginationResponse>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"page_number",
		"total_pages",
	)

	/**
	 * One Int adapter serves both fields. The name passed here only appears in error messages.
	 */
	private val intAdapter: JsonAdapter<Int> =
		moshi.adapter(Int::class.java, emptySet(), "pageNumber")

	override fun fromJson(reader: JsonReader): ReviewPaginationResponse {
		var pageNumber: Int? = null
		var totalPages: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Error messages give the Kotlin name first and the JSON key second, e.g.
				// pageNumber and page_number.
				0 -> pageNumber = intAdapter.fromJson(reader)
					?: throw unexpectedNull("pageNumber", "page_number", reader)
				1 -> totalPages = intAdapter.fromJson(reader)
					?: throw unexpectedNull("totalPages", "total_pages", reader)
				-1 -> {
					// Any other key is skipped along with its value.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// If either key was never seen, the build throws missingProperty instead of using a
		// default such as 0.
		return ReviewPaginationResponse(
			pageNumber = pageNumber ?: throw missingProperty("pageNumber", "page_number", reader),
			totalPages = totalPages ?: throw missingProperty("totalPages", "total_pages", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: ReviewPaginationResponse?) {
		if (value == null) {
			// Null input is rejected, so callers must use nullSafe to write a null.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("page_number")
		intAdapter.toJson(writer, value.pageNumber)
		writer.name("total_pages")
		intAdapter.toJson(writer, value.totalPages)
		writer.endObject()
	}

	override fun toString(): String {
		return buildString(46) {
			append("GeneratedJsonAdapter(").append("ReviewPaginationResponse").append(')')
		}
	}
}
