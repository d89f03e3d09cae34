/*
 * Converts MgmImage to and from a JSON object by hand, matching keys through a fixed name table
 * and reading or writing each field with a String adapter taken from the Moshi instance given at
 * construction. Reading collects fields into local nullable variables in any key order, then
 * builds the object only after the whole object is consumed, so missing and null values are
 * reported separately. Writing emits the four keys in a fixed order.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.Util

class MgmImageJsonAdapter(moshi: Moshi) : JsonAdapter<MgmImage>() {
    /**
     * Index order here is what selectName returns, so it must match the when branches in fromJson:
     * 0 url, 1 title, 2 subtitle, 3 channel.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url",
        "title",
        "subtitle",
        "channel")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    public override fun fromJson(reader: JsonReader): MgmImage {
        var url: String? = null
        var title: String? = null
        var subtitle: String? = null
        var channel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, since each branch just overwrites the local.
            when (reader.selectName(this.options)) {
                0 -> {
                    url = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                }
                // A JSON null and a missing subtitle both leave it null, with no error.
                2 -> subtitle = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    channel = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("channel", "channel", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here were never present, so Util.missingProperty is thrown
        // instead of unexpectedNull.
        return MgmImage(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle,
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: MgmImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("channel")
        this.stringAdapter.toJson(writer, value.channel)
        writer.endObject()
    }

    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("MgmImage").append(')')
    }
}
