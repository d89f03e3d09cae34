/*
 * Reads and writes ChatResponse as a JSON object with the keys url and time, both handled by one
 * shared String adapter. fromJson collects the values by key index, skips unknown keys and builds
 * the object only after endObject. A missing key therefore fails there, while an explicit null
 * fails at once.
 */
package br.com.qualanix.prime.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatResponse>() {
    /**
     * selectName returns the position of a key in this list, so 0 is url and 1 is time.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ChatResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatResponse {
        var url: String? = null
        var time: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                1 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time",
                    "time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the reader on the unknown key's value; this call
                    // consumes that value, whether it is a scalar, an array or an object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChatResponse(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.endObject()
    }
}
