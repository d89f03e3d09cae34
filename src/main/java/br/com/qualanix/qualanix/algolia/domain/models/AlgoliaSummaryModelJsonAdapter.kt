/*
 * Converts AlgoliaSummaryModel, a purchase total plus its list of purchased items, to and from
 * JSON. The list adapter is obtained from Moshi for List<AlgoliaPurchasedItemModel>, so each
 * element is read and written by whatever adapter Moshi holds for that item type. fromJson scans
 * keys into nullable locals and builds the summary only when both total and purchasedItems were
 * present. toJson writes total first, then the list.
 */
package br.com.qualanix.qualanix.algolia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlgoliaSummaryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlgoliaSummaryModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "purchasedItems")

    /**
     * The primitive float adapter reads the JSON number and narrows it, so a total like 19.99 is
     * kept only at float precision.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType,
        emptySet(),
        "total"
    )

    /**
     * Types.newParameterizedType builds the runtime type List<AlgoliaPurchasedItemModel>, since
     * List::class.java alone would lose the element type.
     */
    private val listOfAlgoliaPurchasedItemModelAdapter: JsonAdapter<List<AlgoliaPurchasedItemModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AlgoliaPurchasedItemModel::class.java
            ),
            emptySet(),
            "purchasedItems"
        )

    override fun fromJson(reader: JsonReader): AlgoliaSummaryModel {
        var total: Float? = null
        var purchasedItems: List<AlgoliaPurchasedItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                }
                1 -> {
                    // An empty array is accepted and yields an empty list; only a null array or a
                    // missing key fails.
                    purchasedItems = listOfAlgoliaPurchasedItemModelAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("purchasedItems", "purchasedItems", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlgoliaSummaryModel(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            purchasedItems = purchasedItems ?: throw Util.missingProperty(
                "purchasedItems",
                "purchasedItems",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlgoliaSummaryModel?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total")
        floatAdapter.toJson(writer, value_.total)
        writer.name("purchasedItems")
        listOfAlgoliaPurchasedItemModelAdapter.toJson(writer, value_.purchasedItems)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AlgoliaSummaryModel"})"
}
