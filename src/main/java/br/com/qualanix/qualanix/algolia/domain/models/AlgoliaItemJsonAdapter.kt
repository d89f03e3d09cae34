/*
 * Converts AlgoliaItem to and from a JSON object with the keys sku and queryId. fromJson walks the
 * object once, matching each key against options and passing matched values through the shared
 * string adapter. It builds the item only after both keys have been seen. toJson always writes the
 * two keys in the same fixed order.
 */
package br.com.qualanix.qualanix.algolia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Caminho: br/com/qualanix/qualanix/algolia/domain/models/AlgoliaItemJsonAdapter.kt
// Esta classe ensina o Moshi a "traduzir" Modelo Algolia para item para Json.

class AlgoliaItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlgoliaItem>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "queryId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sku")

    override fun fromJson(reader: JsonReader): AlgoliaItem {
        var sku: String? = null
        var queryId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws at once, while a repeated key simply overwrites the
                    // earlier value.
                    sku = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sku", "sku", reader)
                }
                1 -> {
                    queryId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("queryId", "queryId", reader)
                }
                -1 -> {
                    // Unknown keys, for example an extra position field, are skipped together with
                    // their value instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlgoliaItem(
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            queryId = queryId ?: throw Util.missingProperty("queryId", "queryId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlgoliaItem?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("queryId")
        stringAdapter.toJson(writer, value_.queryId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AlgoliaItem"})"
}
