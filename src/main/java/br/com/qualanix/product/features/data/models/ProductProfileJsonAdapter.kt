/*
 * Converts ProductProfile to and from a JSON object holding two booleans. One Boolean adapter from
 * Moshi serves both fields. fromJson fills nullable locals in any key order, skips unknown keys,
 * and checks after the closing brace that both were seen; toJson writes is_repet_subscriber then
 * has_subscription.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_repet_subscriber",
        "has_subscription"
    )
    /**
     * One adapter is shared by both flags; the "isRepetSubscriber" label only names the property
     * in Moshi's error message if no Boolean adapter can be found.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isRepetSubscriber")

    override fun fromJson(reader: JsonReader): ProductProfile {
        var isRepetSubscriber: Boolean? = null
        var hasSubscription: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here at once; a key that appears twice keeps its last
                    // value.
                    isRepetSubscriber = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isRepetSubscriber",
                        "is_repet_subscriber", reader
                    )
                }

                1 -> {
                    hasSubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasSubscription",
                        "has_subscription", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value, however nested, must be skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject; for example {"has_subscription":true} reads to
        // the end and then throws for the absent is_repet_subscriber.
        return ProductProfile(
            isRepetSubscriber = isRepetSubscriber ?: throw Util.missingProperty(
                "isRepetSubscriber",
                "is_repet_subscriber", reader
            ),
            hasSubscription = hasSubscription ?: throw Util.missingProperty(
                "hasSubscription",
                "has_subscription", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductProfile?) {
        // Both fields are non-null Booleans, so a null value has no JSON form and is rejected
        // before the object is opened.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_repet_subscriber")
        booleanAdapter.toJson(writer, value.isRepetSubscriber)
        writer.name("has_subscription")
        booleanAdapter.toJson(writer, value.hasSubscription)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductProfile)"
    }
}
