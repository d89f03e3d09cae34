/*
 * Reads and writes UserAddressListResponse as an object whose only required key, "data", holds an
 * Addresses value. That value is parsed by the adapter Moshi supplies for the type. fromJson walks
 * the keys, skips any others, and throws if "data" is null or missing. toJson rejects a null
 * response and otherwise writes the one key.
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
 * public data class UserAddressListResponse(
 *         @Json(name = "data") public val `data`: Addresses,
 * )
 * ```
 */
public class UserAddressListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserAddressListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val addressesAdapter: JsonAdapter<Addresses> =
        moshi.adapter(Addresses::class.java, emptySet(), "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UserAddressListResponse {
        var data: Addresses? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages call the field "data_" and the JSON key "data". A later duplicate
                // "data" key replaces an earlier one.
                0 -> data = addressesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value after its name keeps the reader aligned for the next
                    // hasNext check, whatever the value's nesting.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is detected only here, after the whole object has been read, so the error
        // carries the reader's position past the closing brace.
        return UserAddressListResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UserAddressListResponse?) {
        // Wrapping this adapter with nullSafe() lets a null response be written instead of hitting
        // this exception.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        addressesAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact result length: 21 + 23 + 1 characters.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UserAddressListResponse").append(')')
    }
}
