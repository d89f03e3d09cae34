/*
 * Converts PlaceDetail to and from a flat JSON object of eight keys, where only "formattedAddress"
 * is required and the rest may be null or absent. fromJson keeps one local per JSON key and fills
 * it as keys arrive in any order. It renames them when building the object: street to address,
 * postalCode to zipCode, latitude and longitude to lat and lon. toJson writes all eight keys back
 * in a fixed order, using three Moshi adapters for the required string, the optional strings and
 * the optional numbers.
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
 * public data class PlaceDetail(
 *         @Json(name = "formattedAddress") public val formatted: String,
 *         @Json(name = "street") public val address: String?,
 *         @Json(name = "city") public val city: String?,
 *         @Json(name = "stateCode") public val stateCode: String?,
 *         @Json(name = "postalCode") public val zipCode: String?,
 *         @Json(name = "neighborhood") public val neighborhood: String?,
 *         @Json(name = "latitude") public val lat: Double?,
 *         @Json(name = "longitude") public val lon: Double?,
 * )
 * ```
 */
public class PlaceDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PlaceDetail>() {
    /**
     * The position of each name is the index matched in fromJson's when. Any change to this order
     * must be mirrored in those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "formattedAddress", "street", "city", "stateCode", "postalCode", "neighborhood", "latitude", "longitude")

    /**
     * This is the same String type as the nullable adapter. The field is required only because of
     * the null check in fromJson, not because of the adapter.
     */
    private val formattedAddressAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "formatted")

    /**
     * One instance serves street, city, stateCode, postalCode and neighborhood. "address" is just
     * the name of the first field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * The boxed Double type is requested so that a JSON null can come back as a Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "lat")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PlaceDetail {
        var formattedAddress: String? = null
        var street: String? = null
        var city: String? = null
        var stateCode: String? = null
        var postalCode: String? = null
        var neighborhood: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Here a null throws, unlike the seven optional keys below.
                0 -> formattedAddress = formattedAddressAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("formatted", "formattedAddress", reader)
                // Optional keys take whatever the adapter returns, including null. A key that
                // never appears leaves its local at null.
                1 -> street = nullableStringAdapter.fromJson(reader)
                2 -> city = nullableStringAdapter.fromJson(reader)
                3 -> stateCode = nullableStringAdapter.fromJson(reader)
                4 -> postalCode = nullableStringAdapter.fromJson(reader)
                5 -> neighborhood = nullableStringAdapter.fromJson(reader)
                6 -> latitude = nullableDoubleAdapter.fromJson(reader)
                7 -> longitude = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name was consumed first because selectName leaves an unmatched name
                    // unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"formattedAddress":"X","latitude":null,"zoom":3} gives formatted "X", lat null
        // and every other field null, with "zoom" skipped. Leaving out "formattedAddress" makes
        // missingProperty throw instead.
        return PlaceDetail(
            formatted = formattedAddress ?: throw Util.missingProperty("formatted", "formattedAddress", reader),
            address = street,
            city = city,
            stateCode = stateCode,
            zipCode = postalCode,
            neighborhood = neighborhood,
            lat = latitude,
            lon = longitude
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PlaceDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the nullable adapters rather than skipped here. Whether their
        // keys appear in the output is left to those adapters and the writer.
        writer.beginObject()
        writer.name("formattedAddress")
        formattedAddressAdapter.toJson(writer, value_.formatted)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("neighborhood")
        nullableStringAdapter.toJson(writer, value_.neighborhood)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.lon)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact result length: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PlaceDetail").append(')')
    }
}
