/*
 * Converts HostData to and from a JSON object holding one optional heroesList field, and passes
 * the nested value to the HostList adapter obtained from Moshi. Unknown names are skipped. A
 * missing or null heroesList yields HostData with a null list, with no error.
 */
package br.com.qualanix.boarding.features.host_selection.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * An implementation of [JsonAdapter] used to perform Json serialization and deserialization
 * */
class HostDataJsonAdapter(moshi: Moshi) : JsonAdapter<HostData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("heroesList")

    private val hostListAdapter: JsonAdapter<HostList> =
        moshi.adapter(HostList::class.java, emptySet(), "heroesList")

    override fun fromJson(reader: JsonReader): HostData {
        var nullableHeroesList: HostList? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is stored as null without throwing, and a repeated key keeps
                // the last value.
                0 -> nullableHeroesList = hostListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HostData(
            heroesList = nullableHeroesList
        )
    }

    override fun toJson(writer: JsonWriter, value: HostData?) {
        // Passing a null HostData throws IllegalArgumentException before anything is written.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("heroesList")
        hostListAdapter.toJson(writer, value.heroesList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HostData)"
}
