/*
 * Reads and writes DYEngagement as a JSON object through Moshi's streaming API. It keeps two
 * string adapters: one lets decision_id be null, and the other backs id and type, which must be
 * present and non-null. fromJson collects values in locals while it walks the keys in any order.
 * It checks the required ones only after the object closes.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DYEngagementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DYEngagement>() {
    /**
     * selectName returns 0 for decision_id, 1 for id and 2 for type, matching the branch numbers
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "decision_id",
        "id",
        "type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "decisionId")

    /**
     * Both fields ask Moshi for the String adapter. The null checks in fromJson, not this adapter,
     * are what make id and type required.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DYEngagement").append(')')
    }

    override fun fromJson(reader: JsonReader): DYEngagement {
        var id: String? = null
        var type: String? = null
        var decisionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> decisionId = nullableStringAdapter.fromJson(reader)

                // A JSON null for id or type throws unexpectedNull, and the error names both the
                // Kotlin property and the JSON key.
                1 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id", reader
                )

                2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type", "type", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent id or type throws missingProperty after endObject. An absent decision_id
        // simply stays null.
        return DYEngagement(
            decisionId = decisionId,
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DYEngagement?) {
        // A null value is refused rather than written. Callers that need null output must wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decision_id")
        nullableStringAdapter.toJson(writer, value_.decisionId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
