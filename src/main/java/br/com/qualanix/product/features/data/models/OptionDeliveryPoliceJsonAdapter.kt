/*
 * Converts OptionDeliveryPolice to and from a JSON object with Moshi's streaming reader and
 * writer. Both fields share one String adapter, and both are required. fromJson rejects an
 * explicit null as soon as it reads it. It rejects a missing key once the object has closed.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OptionDeliveryPoliceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptionDeliveryPolice>() {
    /**
     * selectName returns 0 for title and 1 for description, matching the branch numbers below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OptionDeliveryPolice").append(')')
    }

    override fun fromJson(reader: JsonReader): OptionDeliveryPolice {
        // A null local means the key has not been seen. For example, {"title":"A"} ends with
        // description still null, and the constructor call then throws missingProperty.
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "title", "title", reader
                )

                1 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "description", "description", reader
                )

                -1 -> {
                    // Names outside the options list are discarded together with their values, so
                    // extra keys from the server do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OptionDeliveryPolice(
            title = title ?: throw missingProperty("title", "title", reader),
            description = description ?: throw missingProperty("description", "description",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OptionDeliveryPolice?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
