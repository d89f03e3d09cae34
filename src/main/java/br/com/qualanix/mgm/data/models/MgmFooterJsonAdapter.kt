/*
 * Converts MgmFooter to and from a JSON object that holds one "message" string. Reading and
 * writing both go through a string adapter obtained from the given Moshi, and unknown keys are
 * skipped on read.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class MgmFooterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MgmFooter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    public override fun fromJson(reader: JsonReader): MgmFooter {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"message":"Hi","x":1}, "message" selects 0 and stores "Hi", while "x" selects
            // -1 and is skipped.
            when (reader.selectName(options)) {
                // An explicit null throws here, and a repeated key keeps the last value.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object reaches this point with message still null and fails as a missing
        // property.
        return MgmFooter(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MgmFooter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * The capacity of 31 fits the 21-character prefix, the 9-character name and ")".
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MgmFooter").append(')')
    }
}
