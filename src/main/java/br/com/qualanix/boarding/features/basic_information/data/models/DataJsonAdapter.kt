/*
 * Maps a JSON object holding one required key, "place_detail", to Data, which stores it under the
 * Kotlin name placeDetail. The nested object is parsed by the PlaceDetail adapter that Moshi
 * supplies. This adapter only walks the outer keys, skips unrecognised ones, and insists that the
 * key is present and not null.
 */
package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * ```language=kotlin
 * @JsonClass(generateAdapter = true)
 * public data class Data(
 *         @Json(name = "place_detail") public val placeDetail: PlaceDetail,
 * )
 * ```
 */
public class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("place_detail")

    /**
     * "placeDetail" is the Kotlin field name. The JSON key "place_detail" comes from options
     * instead.
     */
    private val placeDetailAdapter: JsonAdapter<PlaceDetail> =
        moshi.adapter(PlaceDetail::class.java, emptySet(), "placeDetail")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Data {
        var placeDetail: PlaceDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the Kotlin field and the JSON key, so a null value reports
                // placeDetail as well as place_detail.
                0 -> placeDetail = placeDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeDetail",
                        "place_detail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A document without "place_detail", such as {}, throws here after the closing brace has
        // already been read.
        return Data(
            placeDetail = placeDetail ?: throw Util.missingProperty("placeDetail", "place_detail", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("place_detail")
        placeDetailAdapter.toJson(writer, value_.placeDetail)
        writer.endObject()
    }

    /**
     * The capacity 26 is the exact result length: 21 + 4 + 1 characters.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
