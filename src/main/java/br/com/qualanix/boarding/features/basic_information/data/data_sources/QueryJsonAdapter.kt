/*
 * Reads and writes a Query as a JSON object with one string field, query, and passes that string
 * through Moshi's String adapter. fromJson skips unknown keys and fails when query is null or
 * absent. toJson rejects a null Query.
 */
package br.com.qualanix.boarding.features.basic_information.data.data_sources

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QueryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Query>() {
    /**
     * With this table, selectName returns 0 for "query" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "query")

    public override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Query").append(')')
        }

    public override fun fromJson(reader: JsonReader): Query {
        var query: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, which is separate from the missing-key failure
                // below.
                0 -> query = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("query", "query", reader)
            }
        }
        reader.endObject()

        // For example, {"x":1} only skips "x" and leaves query null, so missingProperty is thrown.
        return Query(
            query = query ?: throw Util.missingProperty("query", "query", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Query?) {
        // Nullable values must go through nullSafe(), which handles null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.endObject()
    }
}
