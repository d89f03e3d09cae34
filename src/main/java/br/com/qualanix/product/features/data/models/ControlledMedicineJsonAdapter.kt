/*
 * Converts ControlledMedicine to and from a JSON object with Moshi's streaming reader and writer.
 * fromJson walks the object's keys and matches each one to a fixed options list by index. It keeps
 * each value in a local variable and builds the object only after endObject, so key order in the
 * input does not matter. Unknown keys are skipped. toJson writes the three keys in a fixed order.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ControlledMedicineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ControlledMedicine>() {
    /**
     * The position of each name is the number selectName returns: 0 for is_controlled, 1 for
     * tag_label and 2 for alert_description. The when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_controlled",
        "tag_label",
        "alert_description"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isControlled")

    /**
     * One adapter serves both nullable strings, so a JSON null for either key leaves that field
     * null instead of failing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tagLabel")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ControlledMedicine").append(')')
    }

    override fun fromJson(reader: JsonReader): ControlledMedicine {
        // Nullable locals separate a key that never appeared, which is still null at the end, from
        // one that was read.
        var isControlled: Boolean? = null
        var tagLabel: String? = null
        var alertDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for is_controlled fails here with unexpectedNull, which is
                // a different error from the key being absent.
                0 -> isControlled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isControlled", "is_controlled",
                    reader
                )

                1 -> tagLabel = stringAdapter.fromJson(reader)

                2 -> alertDescription = stringAdapter.fromJson(reader)

                -1 -> {
                    // -1 means the name matched none of the options. Skipping both the name and
                    // its value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing is_controlled throws missingProperty, while absent strings stay null. If a key
        // appears twice, the later value wins because it overwrites the local.
        return ControlledMedicine(
            isControlled = isControlled ?: throw missingProperty(
                "isControlled", "is_controlled", reader
            ),
            tagLabel = tagLabel,
            alertDescription = alertDescription
        )
    }

    override fun toJson(writer: JsonWriter, value_: ControlledMedicine?) {
        // A null value is refused here rather than written as JSON null. Nullable values need a
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_controlled")
        booleanAdapter.toJson(writer, value_.isControlled)
        writer.name("tag_label")
        stringAdapter.toJson(writer, value_.tagLabel)
        writer.name("alert_description")
        stringAdapter.toJson(writer, value_.alertDescription)
        writer.endObject()
    }
}
