/*
 * Converts ProductQuestionsAndAnswers to and from a JSON object with five keys. The constructor
 * asks Moshi for an Int adapter, a String adapter shared by title, display_username and
 * display_date, and an adapter for a List of ProductAnswer built from a parameterized type.
 * fromJson collects keys in any order into nullable locals, skips unknown keys, and raises an
 * error for a JSON null at once and for an absent key after the closing brace. toJson writes the
 * five keys in the order of options, delegating the answers list element by element to
 * ProductAnswer's adapter.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductQuestionsAndAnswersJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductQuestionsAndAnswers>() {
    /**
     * selectName returns these indexes, 0 for "id" up to 4 for "answers", and the when branches in
     * fromJson are numbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "title", "display_username", "display_date",
            "answers"
    )
    /**
     * Int::class.java resolves to the primitive int type, so Moshi supplies its built-in integer
     * adapter.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java, emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(),
            "title"
    )
    /**
     * Types.newParameterizedType builds List<ProductAnswer> at run time because a generic type
     * argument cannot be named with a plain class literal; Moshi then combines its collection
     * adapter with whatever adapter it holds for ProductAnswer.
     */
    private val listAdapter: JsonAdapter<List<ProductAnswer>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductAnswer::class.java),
            emptySet(), "answers"
    )

    override fun fromJson(reader: JsonReader): ProductQuestionsAndAnswers {
        var id: Int? = null
        var title: String? = null
        var username: String? = null
        var questionDate: String? = null
        var answers: List<ProductAnswer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null id fails here straight away, with the property name, JSON key
                    // and reader path in the message.
                    id = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id", "id",
                            reader
                    )
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title", "title",
                            reader
                    )
                }
                2 -> {
                    username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "username",
                            "display_username", reader
                    )
                }
                3 -> {
                    questionDate =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                    "questionDate", "display_date",
                                    reader
                            )
                }
                4 -> {
                    // Only a null list is rejected; an empty array is accepted and gives an empty
                    // list.
                    answers = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "answers", "answers",
                            reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName clears the unmatched name left by selectName, then skipValue drops
                    // its value whole.
                    reader.skipValue()
                }
            }
        }
        // Required-field checks follow the closing brace, so an object with unknown extra keys but
        // all five known ones still reads.
        reader.endObject()
        // Positional arguments are checked in order, so for example {"id":1,"answers":[]} fails on
        // title, the first absent one.
        return ProductQuestionsAndAnswers(
                id
                        ?: throw Util.missingProperty("id", "id", reader),
                title
                        ?: throw Util.missingProperty("title", "title", reader),
                username
                        ?: throw Util.missingProperty("username", "display_username", reader),
                questionDate
                        ?: throw Util.missingProperty("questionDate", "display_date", reader),
                answers
                        ?: throw Util.missingProperty("answers", "answers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductQuestionsAndAnswers?) {
        // None of the five properties is nullable, so a null value is refused before any output is
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("display_username")
        stringAdapter.toJson(writer, value.username)
        writer.name("display_date")
        stringAdapter.toJson(writer, value.questionDate)
        writer.name("answers")
        // The list is written as a JSON array, each element passed to ProductAnswer's adapter.
        listAdapter.toJson(writer, value.answers)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a fixed label naming the target type, seen when the adapter is printed or
        // logged.
        return "GeneratedJsonAdapter(ProductQuestionsAndAnswers)"
    }
}
