/*
 * Maps ProductAnswer to and from a JSON object with Moshi's streaming API. The nested votes object
 * is passed to whatever adapter Moshi returns for ProductAnswerVotes. fromJson reads keys in any
 * order into nullable locals and builds the answer after endObject. The id, title,
 * display_username and display_date keys are required, while votes may be null or absent. Error
 * messages pair each Kotlin property name with its JSON key, such as username with
 * display_username.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProductAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductAnswer>() {
    /**
     * Indices 0 to 4 here match the when branches. Inserting a name in the middle would shift
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "display_username",
        "votes",
        "display_date"
    )

    /**
     * The adapter is looked up with the primitive int class because id is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableProductAnswerVotesAdapter: JsonAdapter<ProductAnswerVotes?> =
        moshi.adapter(ProductAnswerVotes::class.java, emptySet(), "votes")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProductAnswer").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductAnswer {
        // Each local stays null until its key is seen. For example, input with only id and title
        // reaches the constructor with username null, which throws missingProperty for
        // display_username.
        var id: Int? = null
        var title: String? = null
        var username: String? = null
        var answerDate: String? = null
        var votes: ProductAnswerVotes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id", reader
                )

                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "title", "title", reader
                )

                2 -> username = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "username", "display_username", reader
                )

                // There is no null check here, so a JSON null for votes, or no votes key at all,
                // leaves the field null.
                3 -> votes = nullableProductAnswerVotesAdapter.fromJson(reader)

                4 -> answerDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "answerDate", "display_date", reader
                )

                -1 -> {
                    // Unknown keys are skipped together with their values so that the next key can
                    // be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order. When several keys are missing, the error reports id
        // first, then title, then display_username, then display_date.
        return ProductAnswer(
            id = id ?: throw missingProperty("id", "id", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            username = username ?: throw missingProperty("username", "display_username",
                    reader),
            votes = votes,
            answerDate = answerDate ?: throw missingProperty("answerDate", "display_date",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductAnswer?) {
        // A null value is refused here. Nullable output needs a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("display_username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("votes")
        // The votes key is written even when votes is null. Its output then depends on the votes
        // adapter and the writer's settings.
        nullableProductAnswerVotesAdapter.toJson(writer, value_.votes)
        writer.name("display_date")
        stringAdapter.toJson(writer, value_.answerDate)
        writer.endObject()
    }
}
