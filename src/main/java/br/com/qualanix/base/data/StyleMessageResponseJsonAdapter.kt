/*
 * Reads and writes StyleMessageResponse as JSON through Moshi. fromJson reads keys in any order
 * and skips unknown ones. It hands the styles array to a List<Style> adapter resolved from the
 * same Moshi instance, which parses each element as a Style. Either field being null throws
 * immediately, and either being absent throws once the object ends. toJson writes message and then
 * styles.
 */
package br.com.qualanix.base.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StyleMessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StyleMessageResponse>() {
    /**
     * Key positions 0 and 1 match the message and styles branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "styles")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * The parameterized List<Style> type makes Moshi supply a collection adapter whose elements go
     * through its Style adapter; an empty array yields an empty list rather than an error.
     */
    private val listAdapter: JsonAdapter<List<Style>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Style::class.java),
            emptySet(), "styles")

    override fun fromJson(reader: JsonReader): StyleMessageResponse {
        var message: String? = null
        var styles: List<Style>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }
                1 -> {
                    styles = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("styles", "styles", reader)
                }
            }
        }
        reader.endObject()
        return StyleMessageResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            styles = styles ?: throw Util.missingProperty("styles", "styles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StyleMessageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("styles")
        listAdapter.toJson(writer, value.styles)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("StyleMessageResponse").append(')')
    }
}
