/*
 * Maps VariantContent to and from JSON with Moshi's streaming reader and writer. It gets two
 * adapters from the given Moshi. A non-null adapter handles image_url and type, and a nullable
 * adapter handles the three video fields. fromJson skips unknown keys and requires only the first
 * two fields; toJson writes all five keys in a fixed order.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

class VariantContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariantContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "image_url",
        "type",
        "video_url",
        "video_content",
        "video_content_type"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "videoUrl")

    override fun fromJson(reader: JsonReader): VariantContent {
        reader.beginObject()
        var url: String? = null
        var type: String? = null
        var videoUrl: String? = null
        var videoContent: String? = null
        var videoContentType: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // The property is named url but its JSON key is image_url, so errors cite both
                    // names.
                    if (url == null) throw Util.unexpectedNull("url", "image_url", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                }
                // The video fields have no null check, so an explicit JSON null and an absent key
                // both leave the field null.
                2 -> videoUrl = nullableStringAdapter.fromJson(reader)
                3 -> videoContent = nullableStringAdapter.fromJson(reader)
                4 -> videoContentType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (url == null) throw Util.missingProperty("url", "image_url", reader)
        if (type == null) throw Util.missingProperty("type", "type", reader)

        // The arguments are positional and follow the constructor order url, type, videoUrl,
        // videoContent, videoContentType, so reordering the data class properties would swap these
        // same-typed strings without any error.
        return VariantContent(url, type, videoUrl, videoContent, videoContentType)
    }

    override fun toJson(writer: JsonWriter, content: VariantContent?) {
        if (content == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, content.url)
        writer.name("type")
        stringAdapter.toJson(writer, content.type)
        writer.name("video_url")
        // If the writer does not serialize nulls, a null video field drops its name as well, so
        // the output object can hold fewer than five keys.
        nullableStringAdapter.toJson(writer, content.videoUrl)
        writer.name("video_content")
        nullableStringAdapter.toJson(writer, content.videoContent)
        writer.name("video_content_type")
        nullableStringAdapter.toJson(writer, content.videoContentType)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("VariantContent").append(')')
    }
}
