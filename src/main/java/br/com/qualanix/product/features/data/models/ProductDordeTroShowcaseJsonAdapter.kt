/*
 * Converts ProductDordeTroShowcase to and from a JSON object with snake_case keys through Moshi.
 * The constructor asks the given Moshi once for a String, a DYEngagement and a Double adapter, and
 * both directions reuse them for every field of that type. fromJson gathers recognised keys into
 * nullable locals in any order and skips unknown ones. It builds the object only after the closing
 * brace, so a JSON null fails at its key while an absent key fails at the end. toJson emits all
 * ten keys in the order of options.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ProductDordeTroShowcase. All ten fields are required, and none of them may
 * be JSON null.
 */
class ProductDordeTroShowcaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDordeTroShowcase>() {
    /**
     * The index order is the contract with the when branches in fromJson: selectName returns 0 for
     * "brand" up to 9 for "slug", so adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brand", "display_price", "display_subscribers_price", "engagement_report",
        "image_url", "name", "price", "subscribers_price", "sku", "slug"
    )

    /**
     * This one String adapter serves all seven string fields; the "brand" label only names the
     * property in Moshi's error message if no adapter can be found for the type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "brand"
    )

    private val engagementReportAdapter: JsonAdapter<DYEngagement> =
        moshi.adapter(DYEngagement::class.java, emptySet(), "engagementReport")

    /**
     * Shared by price and subscribers_price, the only two numeric fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(), "price"
    )

    override fun fromJson(reader: JsonReader): ProductDordeTroShowcase {
        // Each local stays null until its key is read, which is how an absent key is told apart
        // from a present one; a repeated key simply overwrites the earlier value.
        var brand: String? = null
        var displayPrice: String? = null
        var displaySubscriberPrice: String? = null
        var engagementReport: DYEngagement? = null
        var imageUrl: String? = null
        var name: String? = null
        var price: Double? = null
        var subscribersPrice: Double? = null
        var sku: String? = null
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 without
            // consuming the name when it is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A present key whose value is JSON null fails at once with a
                    // JsonDataException naming the property, the JSON key and the reader's path;
                    // every branch below follows the same rule.
                    brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "brand",
                        "brand", reader
                    )
                }
                1 -> {
                    displayPrice =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "displayPrice", "display_price",
                            reader
                        )
                }
                2 -> {
                    displaySubscriberPrice =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "displaySubscriberPrice", "display_subscribers_price",
                            reader
                        )
                }
                3 -> {
                    engagementReport =
                        engagementReportAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "engagementReport", "engagement_report",
                            reader
                        )
                }
                4 -> {
                    imageUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "imageUrl", "image_url",
                            reader
                        )
                }
                5 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name",
                        reader
                    )
                }
                6 -> {
                    price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price",
                        reader
                    )
                }
                7 -> {
                    subscribersPrice =
                        doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "subscribersPrice", "subscribers_price",
                            reader
                        )
                }
                8 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sku", "sku",
                        reader
                    )
                }
                9 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "slug", "slug",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first because selectName left the unmatched name in the
                    // stream; skipValue then skips the whole value, nested objects and arrays
                    // included.
                    reader.skipValue()
                }
            }
        }
        // The required-field checks run only after the closing brace has been consumed, so a
        // missing key is reported even if the object is otherwise well formed.
        reader.endObject()
        // Kotlin evaluates these arguments in the order written, so the first absent key in this
        // list is the one reported; for example {"brand":"x"} reads fine and then fails on
        // displayPrice.
        return ProductDordeTroShowcase(
            brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
            displayPrice = displayPrice ?: throw Util.missingProperty(
                "displayPrice",
                "display_price", reader
            ),
            displaySubscriberPrice = displaySubscriberPrice
                ?: throw Util.missingProperty(
                    "displaySubscriberPrice", "display_subscribers_price",
                    reader
                ),
            engagementReport = engagementReport ?: throw Util.missingProperty(
                "engagementReport", "engagement_report",
                reader
            ),
            imageUrl = imageUrl ?: throw Util.missingProperty(
                "imageUrl", "image_url", reader
            ),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            subscribersPrice = subscribersPrice ?: throw Util.missingProperty(
                "subscribersPrice", "subscribers_price",
                reader
            ),
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductDordeTroShowcase?) {
        // Every property is non-null, so there is no null form to write; the exception is thrown
        // before anything reaches the writer.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed straight away by its value, as JsonWriter requires, and the keys
        // match the spellings in options so the output reads back through fromJson.
        writer.beginObject()
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("display_price")
        stringAdapter.toJson(writer, value.displayPrice)
        writer.name("display_subscribers_price")
        stringAdapter.toJson(writer, value.displaySubscriberPrice)
        writer.name("engagement_report")
        engagementReportAdapter.toJson(writer, value.engagementReport)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        // Moshi's writer rejects NaN or infinite doubles unless it is lenient, so such a price
        // throws here with the object half written.
        doubleAdapter.toJson(writer, value.price)
        writer.name("subscribers_price")
        doubleAdapter.toJson(writer, value.subscribersPrice)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns a fixed label naming the target type, which is what appears when the adapter is
        // printed or logged.
        return "GeneratedJsonAdapter(ProductDordeTroShowcase)"
    }
}
