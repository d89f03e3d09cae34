/*
 * Reads and writes MgmFaqItem as a JSON object with "title" and "content" string keys. fromJson
 * gathers the two values in any order, skips unknown keys and throws when either is null or
 * absent; toJson emits both keys in a fixed order that fromJson reads back. The one String adapter
 * built in the constructor serves both fields.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MgmFaqItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MgmFaqItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun fromJson(reader: JsonReader): MgmFaqItem {
        var title: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is title and 1 is content, matching options; -1 means an unknown name still
            // waiting to be skipped.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MgmFaqItem(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MgmFaqItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String {
        // 32 is the exact output length: 21 for "GeneratedJsonAdapter(", 10 for "MgmFaqItem" and 1
        // for ')'.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("MgmFaqItem").append(')').toString()
    }
}
