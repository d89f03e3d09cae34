/*
 * Converts ReviewRatingResponse to and from JSON with Moshi. fromJson reads the object once,
 * matches each key against a fixed option list by position and keeps each value in a nullable
 * local. It builds the data class only after the closing brace has been read. toJson writes the
 * seven fields back under the same keys in a fixed order. Both directions share the int and float
 * adapters that the constructor fetches from the Moshi instance.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("MagicNumber","RedundantVisibilityModifier","UnusedImport")
public class ReviewRatingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReviewRatingResponse>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so inserting or
   * reordering a name means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating1", "rating2", "rating3",
      "rating4", "rating5", "rating_avg", "reviews_count")

  /**
   * One adapter serves all six integer fields; the last argument names the property the lookup is
   * made for.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "rating1")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "ratingAverage")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReviewRatingResponse").append(')')
  }

  @Suppress("MissingGetterMatchingBuilder", "DEPRECATION")
  override fun fromJson(reader: JsonReader): ReviewRatingResponse {
    // Null here means the key has not been seen yet; a JSON null is rejected while reading, so a
    // local that is still null at the end can only mean the key was absent.
    var rating1: Int? = null
    var rating2: Int? = null
    var rating3: Int? = null
    var rating4: Int? = null
    var rating5: Int? = null
    var ratingAverage: Float? = null
    var reviewsCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Example: the key rating_avg yields 5 and is read with floatAdapter. If a key appears
      // twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            // unexpectedNull throws if the value is JSON null, naming both the Kotlin property and
            // the JSON key.
            rating1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating1",
                "rating1", reader)
        }
        1 -> {
            rating2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating2",
                "rating2", reader)
        }
        2 -> {
            rating3 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating3",
                "rating3", reader)
        }
        3 -> {
            rating4 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating4",
                "rating4", reader)
        }
        4 -> {
            rating5 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating5",
                "rating5", reader)
        }
        5 -> {
            ratingAverage = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratingAverage",
                "rating_avg", reader)
        }
        6 -> {
            reviewsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewsCount",
                "reviews_count", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Every key has been consumed by now, so each local that is still null below marks a key that
    // never appeared.
    reader.endObject()
    // Example: an object lacking reviews_count reaches this point with reviewsCount null and
    // throws missingProperty for it; extra unknown keys never cause a failure.
    return ReviewRatingResponse(
        rating1 = rating1 ?: throw Util.missingProperty("rating1", "rating1", reader),
        rating2 = rating2 ?: throw Util.missingProperty("rating2", "rating2", reader),
        rating3 = rating3 ?: throw Util.missingProperty("rating3", "rating3", reader),
        rating4 = rating4 ?: throw Util.missingProperty("rating4", "rating4", reader),
        rating5 = rating5 ?: throw Util.missingProperty("rating5", "rating5", reader),
        ratingAverage = ratingAverage ?: throw Util.missingProperty("ratingAverage", "rating_avg",
            reader),
        reviewsCount = reviewsCount ?: throw Util.missingProperty("reviewsCount", "reviews_count",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReviewRatingResponse?) {
    // A null value is refused instead of being written as JSON null; callers that need nulls must
    // wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order under the same names fromJson accepts, so fromJson can
    // read this output back.
    writer.beginObject()
    writer.name("rating1")
    intAdapter.toJson(writer, value_.rating1)
    writer.name("rating2")
    intAdapter.toJson(writer, value_.rating2)
    writer.name("rating3")
    intAdapter.toJson(writer, value_.rating3)
    writer.name("rating4")
    intAdapter.toJson(writer, value_.rating4)
    writer.name("rating5")
    intAdapter.toJson(writer, value_.rating5)
    writer.name("rating_avg")
    floatAdapter.toJson(writer, value_.ratingAverage)
    writer.name("reviews_count")
    intAdapter.toJson(writer, value_.reviewsCount)
    writer.endObject()
  }
}
