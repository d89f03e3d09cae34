/*
 * Converts AddProductsRequestItem to and from JSON. fromJson reads the object once into local
 * variables and records in a bit mask which optional fields appeared. When both optional fields
 * were seen, it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor through reflection and caches that constructor in constructorRef. toJson writes all
 * four fields in a fixed order.
 */
package br.com.qualanix.qualanix.flutter.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddProductsRequestItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddProductsRequestItem>() {

    /**
     * The position of each name is the index that selectName returns, so reordering these names
     * means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sku",
        "quantity",
        "period",
        "subscription_behavior",
    )

private val skuAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "sku")

private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, kotlin.collections.emptySet(), "quantity")

private val periodAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "period")

private val subscriptionBehaviorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "subscriptionBehavior")

    /**
     * Filled on the first read that lacks an optional field, then reused; volatile so a
     * constructor stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<AddProductsRequestItem>? = null


    override fun fromJson(
        reader: JsonReader
    ): AddProductsRequestItem {

        var sku: String? = null
        var quantity: Int? = null
        var period: Int? = null
        var subscriptionBehavior: String? = null

        // Starts with every bit set. Reading period clears the bit of value 4, and reading
        // subscription_behavior clears the bit of value 8, even when the JSON value is null.
        var mask2 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for sku throws here; a repeated key overwrites the earlier
                    // value.
                    sku = skuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                }
                1 -> {
                    quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                }
            2 -> {
                    period = periodAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFFFFFB.toInt()
                }
            3 -> {
                    subscriptionBehavior = subscriptionBehaviorAdapter.fromJson(reader)
                    mask2 = mask2 and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown names are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with both optional fields present, -1 and ~4 and ~8 gives 0xFFFFFFF3, so the
        // primary constructor is used; with neither present, the mask stays -1.
        if (mask2 == 0xFFFFFFF3.toInt()) {
            return AddProductsRequestItem(
                sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            period = period,
            subscriptionBehavior = subscriptionBehavior
            )
        } else {
            // The synthetic constructor takes the four fields, the mask and a marker; each set bit
            // makes it use that parameter's declared default, which is null here.
            val localConstructor = constructorRef ?: AddProductsRequestItem::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Integer::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
            sku ?: throw Util.missingProperty("sku", "sku", reader),
            quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            period,
            subscriptionBehavior,
            mask2,
            null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AddProductsRequestItem?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sku")
        skuAdapter.toJson(writer, value_.sku)

        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)

        writer.name("period")
        periodAdapter.toJson(writer, value_.period)

        writer.name("subscription_behavior")
        subscriptionBehaviorAdapter.toJson(writer, value_.subscriptionBehavior)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("AddProductsRequestItem").append(')')
        }
    }
}
