/*
 * Converts AlgoliaPurchasedItemModel to and from a JSON object with sku, price and quantity.
 * Reading collects each field into a nullable local while scanning keys, so the key order in the
 * input does not matter. All three fields are required before the model is built. price stays a
 * string in both directions, while quantity goes through the int adapter. Writing always emits
 * sku, price and quantity in that order.
 */
package br.com.qualanix.qualanix.algolia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlgoliaPurchasedItemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlgoliaPurchasedItemModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "price", "quantity")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sku")

    /**
     * Only quantity uses this adapter, and it expects a whole number, so a value such as 2.5 is
     * rejected rather than rounded.
     */
    private val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "quantity")

    override fun fromJson(reader: JsonReader): AlgoliaPurchasedItemModel {
        var sku: String? = null
        var price: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sku = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sku", "sku", reader)
                }
                1 -> {
                    price = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                }
                2 -> {
                    // Like the string fields, a null quantity throws here instead of defaulting to
                    // zero.
                    quantity = integerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so a body like {"price":"9.90"} reports the missing
        // sku before the missing quantity.
        return AlgoliaPurchasedItemModel(
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlgoliaPurchasedItemModel?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("quantity")
        integerAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AlgoliaPurchasedItemModel"})"
}
