/*
 * Reads and writes VariantTags as a JSON object with Moshi, using one String adapter for both
 * fields. fromJson fills locals while scanning keys and skips unknown ones. It builds the object
 * after the closing brace and throws if either field is null or missing. toJson writes color and
 * then name.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VariantTagsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariantTags>() {
    /**
     * Index 0 is color and 1 is name, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "color")

    /**
     * Capacity 33 is the exact output length: 21 prefix characters, 11 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VariantTags").append(')') }

    override fun fromJson(reader: JsonReader): VariantTags {
        var color: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key fails immediately, while an absent key fails only
                // after the loop through missingProperty.
                0 -> color = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("color", "color", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VariantTags(
            color = color ?: throw Util.missingProperty("color",
                    "color", reader),
            name = name ?: throw Util.missingProperty("name",
                    "name", reader)
        )
    }

    /**
     * Null input throws, so callers wrap the adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: VariantTags?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
