/*
 * Converts HostSearchParams to and from a JSON object with four string fields, where the JSON name
 * "q" carries the address property. fromJson matches each name by its position in the options
 * list, stores the value in a local, and checks only after the object closes that all four were
 * present. toJson writes the same four names in a fixed order. Both directions share one String
 * adapter, and the index order of options must match the branches in fromJson.
 */
package br.com.qualanix.boarding.features.host_selection.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HostSearchParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HostSearchParams>() {

    /**
     * The order here sets what selectName returns: dateFrom 0, dateTo 1, neighborhood 2, q 3, so
     * reordering these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dateFrom",
        "dateTo",
        "neighborhood",
        "q"
    )

    /**
     * A single non-null String adapter serves all four fields because every property is a required
     * string.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "dateFrom"
        )

    override fun fromJson(reader: JsonReader): HostSearchParams {
        reader.beginObject()
        var dateFrom: String? = null
        var dateTo: String? = null
        var neighborhood: String? = null
        var address: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, which is a different error
                // from a key that never appears; a repeated key simply overwrites the earlier
                // value.
                0 -> dateFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateFrom",
                    "dateFrom",
                    reader
                )
                1 -> dateTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateTo",
                    "dateTo",
                    reader
                )
                2 -> neighborhood = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "neighborhood",
                    "neighborhood",
                    reader
                )
                // The JSON name "q" fills address, and the error reports both the property name
                // and the JSON name.
                3 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address",
                    "q",
                    reader
                )
                // Unknown names are skipped together with their values
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is only known once the whole object has been read, so these checks come after
        // endObject.
        if (dateFrom == null) throw Util.missingProperty(
            "dateFrom",
            "dateFrom",
            reader
        )
        if (dateTo == null) throw Util.missingProperty("dateTo", "dateTo", reader)
        if (neighborhood == null) throw Util.missingProperty(
            "neighborhood",
            "neighborhood",
            reader
        )
        if (address == null) throw Util.missingProperty("address", "q", reader)
        return HostSearchParams(
            dateFrom,
            dateTo,
            neighborhood,
            address
        )
    }

    /**
     * A null value is rejected; callers that need to write null must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, params: HostSearchParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateFrom")
        stringAdapter.toJson(writer, params.dateFrom)
        writer.name("dateTo")
        stringAdapter.toJson(writer, params.dateTo)
        writer.name("neighborhood")
        stringAdapter.toJson(writer, params.neighborhood)
        // address goes out under "q", which mirrors fromJson so that a round trip keeps the value.
        writer.name("q")
        stringAdapter.toJson(writer, params.address)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(HostSearchParams)"

}
