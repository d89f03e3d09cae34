/*
 * Converts a Query to and from a JSON object with one required string field named query. Reading
 * walks every name in the object, keeps the query value and skips anything else. It throws if
 * query is null or absent. Writing emits just that field.
 */
package br.com.qualanix.boarding.features.host_selection.data.data_sources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * An implementation of [JsonAdapter] used to perform Json serialization and deserialization
 * */
class QueryJsonAdapter(moshi: Moshi) : JsonAdapter<Query>() {

    /**
     * selectName returns 0 for query and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "query")

    override fun fromJson(reader: JsonReader): Query {
        var query: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated query key overwrites the earlier value. {"query":null} throws here,
                // while {"q":"x"} is skipped and then fails at the missing-property check.
                0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "query",
                    "query",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Query(
            query = query ?: throw Util.missingProperty("query", "query", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Query?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Query)"
}
