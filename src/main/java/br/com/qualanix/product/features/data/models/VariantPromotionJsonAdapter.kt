/*
 * Converts VariantPromotion to and from JSON with Moshi, passing each value to a per-type adapter
 * that the constructor looks up once. Reading walks the object key by key, matches names against a
 * fixed option list and stores each value in a local. It checks the required locals and builds the
 * data class only after the object is closed. Writing emits all thirteen keys in a fixed order.
 * The option list order, the index branches in fromJson and the key names must stay in step.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VariantPromotionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VariantPromotion>() {
    /**
     * Key order here sets the indices that selectName returns and that the when branches in
     * fromJson switch on, so inserting a key shifts every later branch; for example
     * "display_list_price" is index 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label",
            "required_items", "price", "display_price", "subscriber_price",
            "display_subscriber_price", "display_list_price",
            "display_list_subscriber_price", "display_price_per_unit",
            "discount_percentage", "subscriber_discount_percentage", "is_combo")

    /**
     * Each adapter is looked up once and reused for every field of that type; the last argument is
     * a property name that Moshi uses in its error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "label")

    /**
     * Built from a parameterized List type so Moshi resolves an adapter for the element type
     * PromotionRequiredItem rather than a raw list.
     */
    private val requiredItemsAdapter: JsonAdapter<List<PromotionRequiredItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PromotionRequiredItem::class.java), emptySet(), "requiredItems")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "price")

    /**
     * Same String lookup as stringAdapter, but typed nullable so a JSON null passes through as
     * null instead of reaching unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "displayListPrice")

    /**
     * The boxed Boolean class is requested because isCombo is nullable and a primitive boolean
     * could not hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isCombo")

    /**
     * Capacity 38 matches the output length: 21 characters for the prefix, 16 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("VariantPromotion").append(')') }

    override fun fromJson(reader: JsonReader): VariantPromotion {
        // Every field starts as null so the code after the loop can tell a key that never appeared
        // from one that did; a duplicate key simply overwrites the earlier value.
        var id: Int? = null
        var label: String? = null
        var requiredItems: List<PromotionRequiredItem>? = null
        var price: Double? = null
        var displayPrice: String? = null
        var subscriberPrice: Double? = null
        var displaySubscriberPrice: String? = null
        var displayListPrice: String? = null
        var displaySubscriberListPrice: String? = null
        var displayPricePerUnity: String? = null
        var discountPercentage: String? = null
        var subscriberDiscountPercentage: String? = null
        var isCombo: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null at once, inside the loop, with an
                // error naming both the Kotlin property and the JSON key.
                0 -> id = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id",
                        reader)

                1 -> label = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("label", "label",
                        reader)

                2 -> requiredItems = requiredItemsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requiredItems",
                        "required_items", reader)

                3 -> price = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("price", "price",
                        reader)

                4 -> displayPrice = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displayPrice",
                        "display_price", reader)

                5 -> subscriberPrice = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subscriberPrice",
                        "subscriber_price", reader)

                6 -> displaySubscriberPrice = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("displaySubscriberPrice",
                        "display_subscriber_price", reader)

                // Optional fields keep whatever the nullable adapter returns, so a null value and
                // an absent key both leave them null.
                7 -> displayListPrice = nullableStringAdapter.fromJson(reader)
                8 -> displaySubscriberListPrice = nullableStringAdapter.fromJson(reader)
                9 -> displayPricePerUnity = nullableStringAdapter.fromJson(reader)
                10 -> discountPercentage = nullableStringAdapter.fromJson(reader)
                // Unlike discountPercentage, the subscriber discount string is required and must
                // not be null.
                11 -> subscriberDiscountPercentage = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("subscriberDiscountPercentage",
                        "subscriber_discount_percentage", reader)

                12 -> isCombo = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are consumed whole, including any nested objects or
                    // arrays, so extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // Closes the object so the reader sits past its closing brace before the result is built.
        reader.endObject()
        // Required locals still null here were never present in the input and raise
        // missingProperty; the five optional ones are passed on as they are.
        return VariantPromotion(
            id = id ?: throw
                    Util.missingProperty("id", "id",
                    reader),
            label = label ?: throw Util.missingProperty("label",
                    "label", reader),
            requiredItems = requiredItems ?: throw
                    Util.missingProperty("requiredItems",
                    "required_items", reader),
            price = price ?: throw Util.missingProperty("price",
                    "price", reader),
            displayPrice = displayPrice ?: throw
                    Util.missingProperty("displayPrice",
                    "display_price", reader),
            subscriberPrice = subscriberPrice ?: throw
                    Util.missingProperty("subscriberPrice",
                    "subscriber_price", reader),
            displaySubscriberPrice = displaySubscriberPrice ?: throw
                    Util.missingProperty("displaySubscriberPrice",
                    "display_subscriber_price", reader),
            displayListPrice = displayListPrice,
            displaySubscriberListPrice = displaySubscriberListPrice,
            displayPricePerUnity = displayPricePerUnity,
            discountPercentage = discountPercentage,
            subscriberDiscountPercentage = subscriberDiscountPercentage ?: throw
                    Util.missingProperty("subscriberDiscountPercentage",
                    "subscriber_discount_percentage", reader),
            isCombo = isCombo
        )
    }

    override fun toJson(writer: JsonWriter, value: VariantPromotion?) {
        if (value == null) {
            // This adapter does not accept a null value; callers that need one wrap it with
            // nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys follow the same order as options, and writer.name is called for every key,
        // including those whose value is null; the nullable adapters hand that null to the writer.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("required_items")
        requiredItemsAdapter.toJson(writer, value.requiredItems)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("display_price")
        stringAdapter.toJson(writer, value.displayPrice)
        writer.name("subscriber_price")
        doubleAdapter.toJson(writer, value.subscriberPrice)
        writer.name("display_subscriber_price")
        stringAdapter.toJson(writer, value.displaySubscriberPrice)
        writer.name("display_list_price")
        nullableStringAdapter.toJson(writer, value.displayListPrice)
        writer.name("display_list_subscriber_price")
        nullableStringAdapter.toJson(writer, value.displaySubscriberListPrice)
        writer.name("display_price_per_unit")
        nullableStringAdapter.toJson(writer, value.displayPricePerUnity)
        writer.name("discount_percentage")
        nullableStringAdapter.toJson(writer, value.discountPercentage)
        writer.name("subscriber_discount_percentage")
        stringAdapter.toJson(writer, value.subscriberDiscountPercentage)
        writer.name("is_combo")
        booleanAdapter.toJson(writer, value.isCombo)
        writer.endObject()
    }
}
