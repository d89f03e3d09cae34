/*
 * Converts ProductRating to and from a JSON object with the keys "number_of_reviews" and
 * "percentage", using Int and Double adapters taken from the Moshi instance at construction.
 * Reading gathers both values into nullable locals, skips unknown keys, and builds the rating only
 * after the object closes, so key order does not matter. Writing always emits both keys in a fixed
 * order.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductRatingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductRating>() {
    /**
     * Each name's position here is the index selectName returns, so the order must match the 0 and
     * 1 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number_of_reviews",
        "percentage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "reviewsNumber")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "average")

    override fun fromJson(reader: JsonReader): ProductRating {
        var reviewsNumber: Int? = null
        var average: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once rather than being treated as an absent key.
                0 -> reviewsNumber = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reviewsNumber", "number_of_reviews", reader)
                1 -> average = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("average", "percentage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and is reported as a missing property;
        // if a key repeats, the last value wins.
        return ProductRating(
            reviewsNumber = reviewsNumber ?: throw Util.missingProperty("reviewsNumber",
                "number_of_reviews", reader),
            average = average ?: throw Util.missingProperty("average", "percentage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductRating?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number_of_reviews")
        intAdapter.toJson(writer, value.reviewsNumber)
        writer.name("percentage")
        doubleAdapter.toJson(writer, value.average)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("ProductRating").append(')')
        }
    }
}
