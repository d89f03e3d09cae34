/*
 * Converts ProductEmptyDelivery to and from a JSON object with the keys delivery_policy and
 * styles. The constructor takes a String adapter and a StyleMessageResponse adapter from Moshi;
 * fromJson reads both keys in any order, skipping any other keys, and toJson writes them back in
 * the same order as options.
 */
package br.com.qualanix.product.features.data.models

import br.com.qualanix.base.data.StyleMessageResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductEmptyDeliveryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductEmptyDelivery>() {
    /**
     * selectName returns 0 for "delivery_policy" and 1 for "styles", matching the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_policy", "styles")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "deliveryPolice"
    )
    private val styleMessageResponseAdapter: JsonAdapter<StyleMessageResponse> =
            moshi.adapter(StyleMessageResponse::class.java, emptySet(), "styleMessage")

    override fun fromJson(reader: JsonReader): ProductEmptyDelivery {
        var deliveryPolice: String? = null
        var styleMessage: StyleMessageResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, while a missing key is only caught after
                    // endObject.
                    deliveryPolice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deliveryPolice",
                            "delivery_policy", reader
                    )
                }
                1 -> {
                    styleMessage = styleMessageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "styleMessage", "styles",
                            reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and checked in order, so when both keys are absent the error
        // names deliveryPolice; for example {"styles":{}} fails on deliveryPolice after reading
        // styles.
        return ProductEmptyDelivery(
                deliveryPolice
                        ?: throw Util.missingProperty("deliveryPolice", "delivery_policy", reader),
                styleMessage
                        ?: throw Util.missingProperty("styleMessage", "styles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductEmptyDelivery?) {
        // Both properties are non-null, so a null value throws before anything is written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_policy")
        stringAdapter.toJson(writer, value.deliveryPolice)
        writer.name("styles")
        styleMessageResponseAdapter.toJson(writer, value.styleMessage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductEmptyDelivery)"
    }
}
