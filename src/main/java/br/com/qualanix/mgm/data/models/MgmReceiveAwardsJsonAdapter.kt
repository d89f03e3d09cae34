/*
 * Reads and writes MgmReceiveAwards as a JSON object with three string keys. fromJson scans the
 * keys in any order into nullable locals, then builds the object after the closing brace. It fails
 * if any key was absent. toJson writes all three keys in a fixed order.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.ProductAdapter

class MgmReceiveAwardsJsonAdapter(moshi: Moshi) : JsonAdapter<MgmReceiveAwards>() {
    /**
     * The indexes 0, 1 and 2 returned by selectName follow this order and map to the branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    /**
     * 38 = 21 for the prefix + 16 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MgmReceiveAwards").append(')')
    }

    override fun fromJson(reader: JsonReader): MgmReceiveAwards {
        var title: String? = null
        var text: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any key throws at once; a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("title", "title", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("text", "text", reader)
                2 -> image = stringAdapter.fromJson(reader) ?: throw ProductAdapter.unexpectedNull("image", "image", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Name and value are both skipped, so an unknown key, even one holding a
                    // nested object or array, leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MgmReceiveAwards(
                title ?: throw ProductAdapter.missingProperty("title", "title", reader),
                text ?: throw ProductAdapter.missingProperty("text", "text", reader),
                image ?: throw ProductAdapter.missingProperty("image", "image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MgmReceiveAwards?) {
        // A null value is refused; wrapping the adapter with nullSafe() is required to write JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
