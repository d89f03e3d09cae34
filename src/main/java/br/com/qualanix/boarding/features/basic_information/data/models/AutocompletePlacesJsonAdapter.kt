/*
 * Reads and writes AutocompletePlaces as a JSON object with two required string keys,
 * "description" and "placeid". Both keys share one String adapter from Moshi. fromJson fills one
 * local per key, ignores other keys, and throws if either key is null or absent. toJson always
 * writes both keys in that order.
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
 * public data class AutocompletePlaces(
 *         @Json(name = "description") public val description: String,
 *         @Json(name = "placeid") public val placeid: String,
 * )
 * ```
 */
public class AutocompletePlacesJsonAdapter(moshi: Moshi) : JsonAdapter<AutocompletePlaces>() {
    /**
     * Positions 0 and 1 must stay in step with the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "placeid")

    /**
     * One adapter serves both fields. The name passed is that of the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AutocompletePlaces {
        var description: String? = null
        var placeid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws right away. A repeated key overwrites the
                // value read earlier.
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                1 -> placeid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeid", "placeid",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name has to be consumed before its value, because selectName
                    // returns -1 without reading past it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"description":"A"} ends the loop with placeid still null. The second
        // missingProperty throws, even though description was read.
        return AutocompletePlaces(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            placeid = placeid ?: throw Util.missingProperty("placeid", "placeid", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AutocompletePlaces?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("placeid")
        stringAdapter.toJson(writer, value_.placeid)
        writer.endObject()
    }

    /**
     * The capacity 40 is the exact result length: 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AutocompletePlaces").append(')')
    }
}
