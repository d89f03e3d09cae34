/*
 * Reads and writes MgmForWhomToIndicateSteps as a JSON object with "text" and "image" keys, both
 * parsed by one shared string adapter. Each object in the parent's steps array comes through
 * fromJson. Keys may arrive in any order, unknown ones are skipped, and both values must end up
 * non-null.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class MgmForWhomToIndicateStepsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MgmForWhomToIndicateSteps>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    public override fun fromJson(reader: JsonReader): MgmForWhomToIndicateSteps {
        var text: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"image":"i.png","text":"Go"}, image matches 1 first and text matches 0 next,
            // which gives the same result as the reverse order.
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                    "image", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are evaluated in order, so a missing text is reported before a missing
        // image.
        return MgmForWhomToIndicateSteps(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MgmForWhomToIndicateSteps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * 21 + 25 + 1 characters give the initial capacity of 47.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MgmForWhomToIndicateSteps")
                .append(')')
    }
}
