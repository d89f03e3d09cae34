/*
 * Converts between a JSON object of the form {"data": ...} and AutocompleteListResponse, and hands
 * the nested value to the AutocompleteData adapter that Moshi supplies. fromJson walks the
 * object's keys, keeps the last "data" value it sees, skips any other key, and builds the response
 * only after endObject. toJson writes the single key back.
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
 * public data class AutocompleteListResponse(
 *         @Json(name = "data") public val `data`: AutocompleteData,
 * )
 * ```
 */
public class AutocompleteListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AutocompleteListResponse>()
    {
    /**
     * Index 0 here is the number the when in fromJson matches for "data". A new key needs both a
     * name here and a branch at the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<AutocompleteData> =
        moshi.adapter(AutocompleteData::class.java, emptySet(), "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AutocompleteListResponse {
        var `data`: AutocompleteData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "data" throws at once. An absent key is only caught
                // after the loop.
                0 -> `data` = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name was skipped first because selectName leaves an unmatched name
                    // unread. skipValue then discards the whole value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} skips "other" and reaches this point with data still null, so
        // missingProperty throws.
        return AutocompleteListResponse(
            `data` = `data` ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AutocompleteListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity 46 equals the result's length: 21 characters of prefix, 24 of type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AutocompleteListResponse").append(')')
    }
}
