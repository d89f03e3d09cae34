/*
 * Reads and writes ReviewResponse JSON through Moshi. fromJson scans the object's keys once, sends
 * each one by its position in the option list into a nullable local and skips unknown keys. It
 * constructs ReviewResponse only after the closing brace, and throws for any required key that was
 * null or missing. pros and cons are the exception: they go through a nullable adapter and are
 * passed through unchecked. toJson writes all ten fields under the same keys in a fixed order.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("MagicNumber","RedundantVisibilityModifier","UnusedImport")
public class ReviewResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReviewResponse>() {
  /**
   * Position in this list is the number selectName returns, so branch 0 is id and branch 9 is
   * votes_negative; the when below must keep the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "date", "title",
      "description", "pros", "cons", "rating", "votes_positive", "votes_negative")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Same String type as stringAdapter, but its results are never null-checked, which lets pros and
   * cons accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pros")

  /**
   * Shared by rating and both vote counts.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rating")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReviewResponse").append(')')
  }

  @Suppress("MissingGetterMatchingBuilder", "DEPRECATION")
  override fun fromJson(reader: JsonReader): ReviewResponse {
    var id: String? = null
    var name: String? = null
    var date: String? = null
    var title: String? = null
    var description: String? = null
    // pros and cons start null and stay null when their keys are absent, which is a valid result
    // rather than an error.
    var pros: String? = null
    var cons: String? = null
    var rating: Int? = null
    var votesPositive: Int? = null
    var votesNegative: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        2 -> {
            date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
                reader)
        }
        3 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        }
        4 -> {
            description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                "description", reader)
        }
        5 -> {
            // No null check here: a JSON null for pros is stored as null, whereas the required
            // strings above throw unexpectedNull.
            pros = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
            cons = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
            rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
                reader)
        }
        8 -> {
            votesPositive = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("votesPositive",
                "votes_positive", reader)
        }
        9 -> {
            votesNegative = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("votesNegative",
                "votes_negative", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // All keys are consumed; from here on, null in a required local means its key never appeared.
    reader.endObject()
    // Example:
    // {"id":"a","name":"b","date":"c","title":"d","description":"e","rating":4,"votes_positive":1,"votes_negative":0}
    // builds a review with pros and cons null, while dropping "title" from it throws
    // missingProperty naming title.
    return ReviewResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        pros = pros,
        cons = cons,
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        votesPositive = votesPositive ?: throw Util.missingProperty("votesPositive",
            "votes_positive", reader),
        votesNegative = votesNegative ?: throw Util.missingProperty("votesNegative",
            "votes_negative", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReviewResponse?) {
    // A null value is refused instead of being written as JSON null; wrap the adapter with
    // nullSafe to allow nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order using the keys fromJson reads, so the output can be
    // parsed back.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("pros")
    // Whether a null pros or cons appears as an explicit JSON null or is left out depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.pros)
    writer.name("cons")
    nullableStringAdapter.toJson(writer, value_.cons)
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("votes_positive")
    intAdapter.toJson(writer, value_.votesPositive)
    writer.name("votes_negative")
    intAdapter.toJson(writer, value_.votesNegative)
    writer.endObject()
  }
}
