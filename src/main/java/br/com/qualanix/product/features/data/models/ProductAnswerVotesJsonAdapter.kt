/*
 * Converts ProductAnswerVotes to and from a JSON object holding two integers under "up" and
 * "down". fromJson matches each name against options by index, reads the value through the shared
 * intAdapter and builds the model only after endObject, once both counts are known. toJson writes
 * the same two names in that fixed order. Unrecognised names are skipped, so extra fields in the
 * input do not break parsing.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class ProductAnswerVotesJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAnswerVotes>() {

    /**
     * selectName returns a position in this list, so index 0 must stay "up" and index 1 must stay
     * "down" to match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("up", "down")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "upVotes")

    override fun fromJson(reader: JsonReader): ProductAnswerVotes {
        var upVotes: Int? = null
        var downVotes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    upVotes = intAdapter.fromJson(reader)
                    if (upVotes == null) {
                        // An explicit JSON null fails here, while a key that is absent altogether
                        // is caught later by missingProperty.
                        throw Util.unexpectedNull("upVotes", "up", reader)
                    }
                }
                1 -> {
                    downVotes = intAdapter.fromJson(reader)
                    if (downVotes == null) {
                        throw Util.unexpectedNull("downVotes", "down", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductAnswerVotes(upVotes ?: throw Util.missingProperty("upVotes", "up", reader),
                downVotes ?: throw Util.missingProperty("downVotes", "down", reader))
    }

    override fun toJson(writer: JsonWriter, votes: ProductAnswerVotes?) {
        if (votes == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("up")
        intAdapter.toJson(writer, votes.upVotes)
        writer.name("down")
        intAdapter.toJson(writer, votes.downVotes)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ProductAnswerVotes").append(')')
    }
}
