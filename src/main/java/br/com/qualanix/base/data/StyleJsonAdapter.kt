/*
 * Reads and writes Style as JSON through Moshi. fromJson scans the object's keys in any order and
 * fills nullable locals. Unknown keys are skipped, an explicit null fails at once, and a key that
 * never appears fails when the Style is built. toJson always writes all four keys, putting color
 * under "value".
 */
package br.com.qualanix.base.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StyleJsonAdapter(moshi: Moshi) : JsonAdapter<Style>() {
    /**
     * Positions here (type 0, start 1, end 2, value 3) are the branch numbers in fromJson, so the
     * two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "start", "end", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "start")

    override fun fromJson(reader: JsonReader): Style {
        var type: String? = null
        var start: Int? = null
        var end: Int? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1, selectName leaves the name unconsumed, so it is skipped before its
                    // value; a repeated known key simply overwrites the earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
                }
                2 -> {
                    end = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
                }
                3 -> {
                    // The error reports property color with JSON key value, since the two names
                    // differ.
                    color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "value", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"type":"bold","start":0,"end":4} reads every key but fails here because
        // color is missing.
        return Style(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            start = start ?: throw Util.missingProperty("start", "start", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader),
            color = color ?: throw Util.missingProperty("color", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Style?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("start")
        intAdapter.toJson(writer, value.start)
        writer.name("end")
        intAdapter.toJson(writer, value.end)
        writer.name("value")
        stringAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Style").append(')')
    }
}
