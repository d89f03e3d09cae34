/*
 * Moshi adapter that turns a MgmWeAllWin into a JSON object with four string fields and back.
 * Reading matches each key by its position in options, skips unknown keys and requires every field
 * to be present and non-null. Writing always emits the same four keys in a fixed order. The
 * property howToUseCoupon travels under the JSON key "how_to_use_cupom" in both directions.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MgmWeAllWinJsonAdapter(moshi: Moshi) : JsonAdapter<MgmWeAllWin>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * this list means renumbering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "text",
        "how_to_use_cupom",
        "image"
    )
    /**
     * A single String adapter reads and writes all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "title")

    override fun toString(): String {
        val builder = StringBuilder(33)
        builder.append("GeneratedJsonAdapter(").append("MgmWeAllWin").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): MgmWeAllWin {
        var title: String? = null
        var text: String? = null
        var howToUseCoupon: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key and its value are
            // skipped, so extra fields from the server do not fail parsing.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while an absent key only leaves the local
                // null and fails later in missingProperty; a repeated key keeps its last value.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                2 -> howToUseCoupon = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("howToUseCoupon", "how_to_use_cupom", reader)
                3 -> image = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field has a default, so an object lacking any one of the four keys cannot be read.
        return MgmWeAllWin(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            howToUseCoupon = howToUseCoupon ?: throw Util.missingProperty("howToUseCoupon", "how_to_use_cupom", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MgmWeAllWin?) {
        // A null value throws instead of writing JSON null, so callers that need nulls must wrap
        // this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        // This key matches the one in options, so a written object reads back with howToUseCoupon
        // intact.
        writer.name("how_to_use_cupom")
        stringAdapter.toJson(writer, value.howToUseCoupon)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
