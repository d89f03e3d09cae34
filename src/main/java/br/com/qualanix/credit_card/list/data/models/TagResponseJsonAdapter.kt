/*
 * Reads and writes TagResponse as a JSON object with the keys text and color, using one String
 * adapter for both. fromJson collects each key into a nullable local, ignores unknown keys and
 * builds the object after the closing brace; toJson writes text, then color.
 */
package br.com.qualanix.credit_card.list.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TagResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TagResponse>() {

    /**
     * selectName returns 0 for "text" and 1 for "color", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "text"
    )

    override fun fromJson(reader: JsonReader): TagResponse {
        var text: String? = null
        var color: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, naming both the property and the key; a repeated
                // key keeps its last value.
                0 -> text = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> color = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("color", "color", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails here; when both are missing, only text is reported.
        return TagResponse(
            text ?: throw Util.missingProperty("text", "text", reader),
            color ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, tagResponse: TagResponse?) {
        if (tagResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, tagResponse.text)
        writer.name("color")
        nullableStringAdapter.toJson(writer, tagResponse.color)
        writer.endObject()
    }


    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("TagResponse").append(')').toString()
    }
}
