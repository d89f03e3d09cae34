/*
 * Reads and writes MgmMedia as a JSON object with three required string keys, all handled by one
 * String adapter from the supplied Moshi instance. fromJson accepts the keys in any order, skips
 * unknown ones, and builds the object only after endObject, so a present-but-null value and an
 * absent key fail with different errors. toJson refuses a null value outright and writes name,
 * image and code in that order.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.Util

class MgmMediaJsonAdapter(moshi: Moshi) : JsonAdapter<MgmMedia>() {
    /**
     * Positions in this table are the indices selectName returns and must stay aligned with the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "image",
        "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    public override fun fromJson(reader: JsonReader): MgmMedia {
        var name: String? = null
        var image: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key outside the table without consuming it, so that
            // branch must skip both the name and its value to keep the reader aligned.
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    image = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("image", "image", reader)
                }
                2 -> {
                    code = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("code", "code", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MgmMedia(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: MgmMedia?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("image")
        this.stringAdapter.toJson(writer, value.image)
        writer.name("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length of the resulting label for MgmMedia.
     */
    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("MgmMedia").append(')')
    }
}
