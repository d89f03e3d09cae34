/*
 * Reads and writes CreateReviewRequest as a JSON object with Moshi. fromJson collects each known
 * key into a nullable local, skips unknown keys, and then requires all seven before building the
 * object. toJson writes all seven keys in a fixed order. Delegate adapters for String, Int and
 * Boolean handle the individual values.
 */
package br.com.qualanix.qualanix.review.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateReviewRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateReviewRequest>() {
    /**
     * The order of names here fixes the index that selectName returns, so it must stay aligned
     * with the branches in fromJson: 0 is title, and so on through 6 for recommend.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "rating", "reviewable_id", "pros", "cons", "recommend")

    /**
     * Shared by all four string fields. The title argument is only the field name passed along
     * with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "recommend")

    override fun fromJson(reader: JsonReader): CreateReviewRequest {
        var title: String? = null
        var description: String? = null
        var rating: Int? = null
        var reviewableId: String? = null
        var pros: String? = null
        var cons: String? = null
        var recommend: Boolean? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a key that is present throws here through
                // unexpectedNull. A key that is absent is caught later by missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                2 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                        "rating", reader)
                3 -> reviewableId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reviewableId",
                        "reviewable_id", reader)
                4 -> pros = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pros",
                        "pros", reader)
                5 -> cons = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cons",
                        "cons", reader)
                6 -> recommend = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommend",
                        "recommend", reader)
            }
        }
        reader.endObject()
        // The required fields are checked only after the whole object is read, in this order. If
        // both title and rating are missing, the error reports title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (rating == null) {
            throw Util.missingProperty("rating", "rating", reader)
        }
        if (reviewableId == null) {
            throw Util.missingProperty("reviewableId", "reviewable_id", reader)
        }
        if (pros == null) {
            throw Util.missingProperty("pros", "pros", reader)
        }
        if (cons == null) {
            throw Util.missingProperty("cons", "cons", reader)
        }
        if (recommend == null) {
            throw Util.missingProperty("recommend", "recommend", reader)
        }
        return CreateReviewRequest(
            title = title,
            description = description,
            rating = rating,
            reviewableId = reviewableId,
            pros = pros,
            cons = cons,
            recommend = recommend
        )
    }

    /**
     * A null request is rejected instead of being written as a JSON null. Callers that need null
     * output must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CreateReviewRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("rating")
        intAdapter.toJson(writer, value_.rating)
        writer.name("reviewable_id")
        stringAdapter.toJson(writer, value_.reviewableId)
        writer.name("pros")
        stringAdapter.toJson(writer, value_.pros)
        writer.name("cons")
        stringAdapter.toJson(writer, value_.cons)
        writer.name("recommend")
        booleanAdapter.toJson(writer, value_.recommend)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is only the builder's initial capacity. The result is a fixed label naming the model
        // type.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("CreateReviewRequest").append(')')
        }
    }
}
