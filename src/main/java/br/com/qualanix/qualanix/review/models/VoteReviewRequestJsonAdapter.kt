/*
 * Reads and writes the JSON object for VoteReviewRequest, which has the two keys "reviewId" and
 * "voteType". Each value is handed to a String or Boolean adapter that Moshi supplies. fromJson
 * matches the object's keys by index against options, fills two nullable locals and then builds
 * the request. Both fields are required and may not be null. toJson writes the same two keys in a
 * fixed order.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoteReviewRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VoteReviewRequest>() {
  /**
   * selectName returns the index of a matched name (0 is "reviewId", 1 is "voteType"), so
   * reordering this list changes which branch fills which field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reviewId", "voteType")

  private val reviewIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reviewId")

  private val voteTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "voteType")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VoteReviewRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): VoteReviewRequest {
    // These stay nullable so that, after the loop, a key that never appeared can be told apart
    // from a parsed value.
    var reviewIdValue: String? = null
    var voteTypeValue: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a present key throws here instead of being stored, so a null
        // never reaches the constructor.
        0 -> reviewIdValue = reviewIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewId",
            "reviewId", reader)
        1 -> voteTypeValue = voteTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteType",
            "voteType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so extra
          // fields in the payload are ignored instead of failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input throws here; for example {"voteType":true} fails with
    // missingProperty for reviewId. If a key repeats, the last value read wins.
    return VoteReviewRequest(
        reviewIdValue ?: throw Util.missingProperty("reviewId", "reviewId", reader),
        voteTypeValue ?: throw Util.missingProperty("voteType", "voteType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VoteReviewRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, reviewId first, giving {"reviewId":…,"voteType":…}.
    writer.beginObject()
    writer.name("reviewId")
    reviewIdAdapter.toJson(writer, value_.reviewId)
    writer.name("voteType")
    voteTypeAdapter.toJson(writer, value_.voteType)
    writer.endObject()
  }
}
