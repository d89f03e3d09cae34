/*
 * Converts a shipping JSON object to and from ProductShippingResponse by hand with Moshi. fromJson
 * reads the keys once, passes each matched value to its delegate adapter, and builds the response
 * only after endObject. toJson writes both keys in a fixed order. The options list is required and
 * must not be null, while the stock flag may be absent or null.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductShippingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductShippingResponse>() {
    /**
     * The order matters: selectName returns 0 for "options" and 1 for
     * "stock_available_for_zipcode", and fromJson branches on those indexes.
     */
    private val optionsFieldNames: JsonReader.Options = JsonReader.Options.of("options", "stock_available_for_zipcode")
    private val optionsAdapter: JsonAdapter<List<ShippingOption>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ShippingOption::class.java),
        emptySet(),
        "options"
    )
    private val stockAvailableAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasStockAvailable"
    )
    override fun fromJson(reader: JsonReader): ProductShippingResponse {
        reader.beginObject()
        var list: List<ShippingOption>? = null
        var hasStockAvailable: Boolean? = null
        while (reader.hasNext()) {
            // A key that matches neither name gives -1 and is skipped along with its value. A
            // repeated key overwrites the earlier value, so the last one wins.
            val i = reader.selectName(optionsFieldNames)
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        continue
                    }
                    hasStockAvailable = stockAvailableAdapter.fromJson(reader)
                    continue
                }
                // An explicit null for options fails here at once, while a missing options key is
                // caught only after the loop ends.
                list = optionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("options_", "options", reader)
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        if (list != null) {
            return ProductShippingResponse(list, hasStockAvailable)
        } else throw Util.missingProperty("options_", "options", reader)
    }

    /**
     * The key names written here must match optionsFieldNames so that the output reads back
     * through fromJson.
     */
    override fun toJson(writer: JsonWriter, response: ProductShippingResponse?) {
        if (response != null) {
            writer.beginObject()
            writer.name("options")
            optionsAdapter.toJson(writer, response.options)
            writer.name("stock_available_for_zipcode")
            stockAvailableAdapter.toJson(writer, response.hasStockAvailable)
            writer.endObject()
        } else throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProductShippingResponse" + ")"
    }
}
