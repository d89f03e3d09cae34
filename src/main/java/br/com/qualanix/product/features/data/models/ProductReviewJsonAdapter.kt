/*
 * Converts ProductReview to and from a JSON object with three Moshi adapters obtained once in the
 * constructor. fromJson gathers values into local variables as keys appear and skips unknown keys.
 * It then builds the review, failing on any of the five required values that never arrived. toJson
 * writes all seven keys in options order.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductReviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductReview>() {
    /**
     * Index order must match the when branches in fromJson; display_username feeds name and
     * display_date feeds date.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "rating",
        "display_username", "display_date", "pros", "cons")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "title")
    /**
     * Requested for the primitive double type; rating is required, and a null result raises
     * unexpectedNull.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
            "rating")
    /**
     * Used only for pros and cons; their results are stored without a null check, so a null or
     * missing value leaves them null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "pros")

    /**
     * Capacity 35 is exact: 21 characters of "GeneratedJsonAdapter(" plus 13 of "ProductReview"
     * plus 1 for ')'.
     */
    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(")
            .append("ProductReview").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ProductReview {
        var title: String? = null
        var description: String? = null
        // Nullable so that a missing rating can be told apart from 0.0.
        var rating: Double? = null
        var username: String? = null
        var date: String? = null
        var pros: String? = null
        var cons: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description",
                        reader)
                2 -> rating = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rating", "rating", reader)
                // The error names the Kotlin property "name" but the JSON key display_username.
                3 -> username = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "display_username", reader)
                4 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "display_date", reader)
                5 -> pros = nullableStringAdapter.fromJson(reader)
                6 -> cons = nullableStringAdapter.fromJson(reader)
            }
        }
        // Required checks run after the object closes; with both title and rating missing, title
        // is reported because arguments are evaluated in order.
        reader.endObject()
        return ProductReview(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader),
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
            name = username ?: throw Util.missingProperty("name", "display_username",
                reader),
            date = date ?: throw Util.missingProperty("date", "display_date",
                reader),
            pros = pros,
            cons = cons
        )
    }

    /**
     * Always emits the pros and cons keys, passing null values through nullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, productReview: ProductReview?) {
        if (productReview == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, productReview.title)
        writer.name("description")
        stringAdapter.toJson(writer, productReview.description)
        writer.name("rating")
        doubleAdapter.toJson(writer, productReview.rating)
        writer.name("display_username")
        stringAdapter.toJson(writer, productReview.name)
        writer.name("display_date")
        stringAdapter.toJson(writer, productReview.date)
        writer.name("pros")
        nullableStringAdapter.toJson(writer, productReview.pros)
        writer.name("cons")
        nullableStringAdapter.toJson(writer, productReview.cons)
        writer.endObject()
    }
}
