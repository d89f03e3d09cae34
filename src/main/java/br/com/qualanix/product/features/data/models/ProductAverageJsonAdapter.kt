/*
 * Converts ProductAverage to and from a JSON object with seven keys. fromJson reads names in any
 * order, dispatches on the index selectName returns and routes each value to one of three delegate
 * adapters, then builds the model after endObject. toJson writes the keys back in the fixed order
 * avg, five, four, three, two, one, promoters. The six required values are checked twice, for
 * explicit null while reading and for absence at the end, whereas promoters passes through
 * unchecked.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.internal.Util
import br.com.qualanix.base.data.StyleMessageResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class ProductAverageJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAverage>() {

    /**
     * The index order here drives the when branches in fromJson, from 0 for avg to 6 for
     * promoters, so inserting or reordering a name means renumbering every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avg","five","four","three","two","one",
            "promoters")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "average")

    /**
     * A single adapter instance serves all five star-level fields because they share the
     * ProductRating type.
     */
    private val productRatingAdapter: JsonAdapter<ProductRating> = moshi.adapter(ProductRating::class.java, emptySet(),
            "fiveStarsRating")

    private val styleMessageResponseAdapter: JsonAdapter<StyleMessageResponse> = moshi.adapter(StyleMessageResponse::class.java, emptySet(), "promoters")

    override fun fromJson(reader: JsonReader): ProductAverage {
        var average: Double? = null
        var fiveStarsRating: ProductRating? = null
        var fourStarsRating: ProductRating? = null
        var threeStarsRating: ProductRating? = null
        var twoStarsRating: ProductRating? = null
        var oneStarsRating: ProductRating? = null
        var promoters: StyleMessageResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    average = doubleAdapter.fromJson(reader)
                    if (average == null) {
                        throw Util.unexpectedNull("average", "avg", reader)
                    }
                }
                1 -> {
                    fiveStarsRating = productRatingAdapter.fromJson(reader)
                    if (fiveStarsRating == null) {
                        throw Util.unexpectedNull("fiveStarsRating", "five", reader)
                    }
                }
                2 -> {
                    fourStarsRating = productRatingAdapter.fromJson(reader)
                    if (fourStarsRating == null) {
                        throw Util.unexpectedNull("fourStarsRating", "four", reader)
                    }
                }
                3 -> {
                    threeStarsRating = productRatingAdapter.fromJson(reader)
                    if (threeStarsRating == null) {
                        throw Util.unexpectedNull("threeStarsRating", "three", reader)
                    }
                }
                4 -> {
                    twoStarsRating = productRatingAdapter.fromJson(reader)
                    if (twoStarsRating == null) {
                        throw Util.unexpectedNull("twoStarsRating", "two", reader)
                    }
                }
                5 -> {
                    oneStarsRating = productRatingAdapter.fromJson(reader)
                    if (oneStarsRating == null) {
                        throw Util.unexpectedNull("oneStarsRating", "one", reader)
                    }
                }
                // There is no null check here because promoters is nullable, so an explicit null
                // and a missing key both leave null in the model.
                6 -> {
                    promoters = styleMessageResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For example, {"avg":4.2,"extra":[1,2]} reaches this branch for "extra", and
                    // skipValue consumes the whole array so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so an object missing both avg and five
        // reports avg first.
        return ProductAverage(
                average ?: throw Util.missingProperty("average", "avg", reader),
                fiveStarsRating ?: throw Util.missingProperty("fiveStarsRating", "five", reader),
                fourStarsRating ?: throw Util.missingProperty("fourStarsRating", "four", reader),
                threeStarsRating ?: throw Util.missingProperty("threeStarsRating", "three", reader),
                twoStarsRating ?: throw Util.missingProperty("twoStarsRating", "two", reader),
                oneStarsRating ?: throw Util.missingProperty("oneStarsRating", "one", reader),
                promoters
        )
    }

    override fun toJson(writer: JsonWriter, average: ProductAverage?) {
        // Null models are rejected rather than written as JSON null; callers who want a JSON null
        // must wrap this adapter with nullSafe, as the message says.
        if (average == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avg")
        doubleAdapter.toJson(writer, average.average)
        writer.name("five")
        productRatingAdapter.toJson(writer, average.fiveStarsRating)
        writer.name("four")
        productRatingAdapter.toJson(writer, average.fourStarsRating)
        writer.name("three")
        productRatingAdapter.toJson(writer, average.threeStarsRating)
        writer.name("two")
        productRatingAdapter.toJson(writer, average.twoStarsRating)
        writer.name("one")
        productRatingAdapter.toJson(writer, average.oneStarsRating)
        // The promoters key is emitted on every call, even when the property is null; the value
        // that follows is written by styleMessageResponseAdapter.
        writer.name("promoters")
        styleMessageResponseAdapter.toJson(writer, average.promoters)
        writer.endObject()
    }

    /**
     * The capacity of 36 equals the text length: 21 characters of "GeneratedJsonAdapter(", 14 of
     * "ProductAverage" and the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ProductAverage").append(')')
    }
}
