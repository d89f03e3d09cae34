/*
 * Converts MgmFaq to and from a JSON object with title, items and questions_url keys. The items
 * array goes through a List adapter Moshi builds for MgmFaqItem elements, so each element is
 * decoded by the adapter resolved for that type and an exception from any element aborts the whole
 * object. fromJson accepts keys in any order, skips unknown ones and throws when a required key is
 * null or absent. toJson writes the three keys in a fixed order using the same names fromJson
 * matches, so output reads back unchanged.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MgmFaqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MgmFaq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "items", "questions_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * An empty items array decodes to an empty list; only JSON null or a missing key is refused at
     * the items level, while malformed elements fail inside the element adapter.
     */
    private val listOfMgmFaqItemAdapter: JsonAdapter<List<MgmFaqItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MgmFaqItem::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): MgmFaq {
        var title: String? = null
        var items: List<MgmFaqItem>? = null
        var questionsUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> items = listOfMgmFaqItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                2 -> questionsUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("questionsUrl", "questions_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, in title, items, questions_url
        // order, so an object missing both items and questions_url reports items.
        return MgmFaq(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                questionsUrl = questionsUrl ?: throw Util.missingProperty("questionsUrl",
                        "questions_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MgmFaq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfMgmFaqItemAdapter.toJson(writer, value.items)
        writer.name("questions_url")
        stringAdapter.toJson(writer, value.questionsUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 28 is the exact output length: 21 for "GeneratedJsonAdapter(", 6 for "MgmFaq" and 1 for
        // ')'.
        return StringBuilder(28).append("GeneratedJsonAdapter(").append("MgmFaq").append(')').toString()
    }
}
