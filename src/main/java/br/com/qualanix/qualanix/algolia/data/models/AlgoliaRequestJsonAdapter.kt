/*
 * Converts AlgoliaRequest to and from JSON with Moshi's streaming reader and writer. The
 * constructor obtains delegate adapters for the summary model and the item list, and both
 * directions hand each field to them. Reading matches keys through a prebuilt Options table, skips
 * unknown keys, and rejects a request in which either field is null or absent. Writing emits both
 * keys in a fixed order.
 */
package br.com.qualanix.qualanix.algolia.data.models

import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaItem
import br.com.qualanix.qualanix.algolia.domain.models.AlgoliaSummaryModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlgoliaRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AlgoliaRequest>() {
    /**
     * selectName returns each key's position in this list, so algolia_summary maps to 0 and
     * algolia_items to 1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("algolia_summary", "algolia_items")
    private val nullableAlgoliaSummaryModelAdapter: JsonAdapter<AlgoliaSummaryModel> =
        moshi.adapter(
            AlgoliaSummaryModel::class.java, emptySet(),
            "algoliaSummary"
        )
    /**
     * The parameterized List type carries the element type, so the delegate decodes each entry as
     * an AlgoliaItem.
     */
    private val nullableListOfAlgoliaItemAdapter: JsonAdapter<List<AlgoliaItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AlgoliaItem::class.java),
            emptySet(), "algoliaItems"
        )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AlgoliaRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): AlgoliaRequest {
        var summary: AlgoliaSummaryModel? = null
        var items: List<AlgoliaItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value fails here with unexpectedNull, while a
                // key that is absent fails later with missingProperty.
                0 -> summary = nullableAlgoliaSummaryModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("algoliaSummary", "algolia_summary", reader)
                1 -> items = nullableListOfAlgoliaItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("algoliaItems", "algolia_items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins because each branch simply overwrites
        // its variable.
        return AlgoliaRequest(
            algoliaSummary = summary ?: throw Util.missingProperty(
                "algoliaSummary",
                "algolia_summary", reader
            ),
            algoliaItems = items ?: throw Util.missingProperty(
                "algoliaItems",
                "algolia_items", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlgoliaRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algolia_summary")
        nullableAlgoliaSummaryModelAdapter.toJson(writer, value_.algoliaSummary)
        writer.name("algolia_items")
        nullableListOfAlgoliaItemAdapter.toJson(writer, value_.algoliaItems)
        writer.endObject()
    }
}
