/*
 * Converts CartFlutterResponse to and from JSON using the snake_case names number, token,
 * coupon_code, total_quantity and display_total_value. fromJson collects values into nullable
 * local variables, then builds the object and throws when a required field is absent; coupon_code
 * is the only field that may be missing or null. One string adapter serves number, token and
 * display_total_value, and toJson writes all five fields in a fixed order.
 */
package br.com.qualanix.qualanix.flutter.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartFlutterResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartFlutterResponse>() {

    /**
     * Each name's position is the index that selectName returns, matching the branch numbers in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "number",
        "token",
        "coupon_code",
        "total_quantity",
        "display_total_value",
    )

    /**
     * Shared by number, token and displayTotal, all of which reject null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "number")
    private val couponAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "coupon")

    private val totalQuantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "totalQuantity")

    override fun fromJson(
        reader: JsonReader
    ): CartFlutterResponse {

        var number: String? = null
        var token: String? = null
        var coupon: String? = null
        var totalQuantity: Int? = null
        var displayTotal: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // When a key repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                }
                1 -> {
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }
                2 -> {
                    // A null coupon_code and an absent one both leave coupon null.
                    coupon = couponAdapter.fromJson(reader)
                }
                3 -> {
                    // A JSON null here throws, reporting both the Kotlin name totalQuantity and
                    // the JSON name total_quantity.
                    totalQuantity = totalQuantityAdapter.fromJson(reader)
                                 ?: throw Util.unexpectedNull("totalQuantity", "total_quantity", reader)
                }
              4 -> {
                    displayTotal = stringAdapter.fromJson(reader)
                                 ?: throw Util.unexpectedNull("displayTotal", "display_total_value", reader)
                }
                -1 -> {
                    // Names outside options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required field that never appeared throws here, after the whole object has been
        // consumed; a JSON null for that field has already thrown inside the loop.
        return CartFlutterResponse(
            number = number ?: throw Util.missingProperty("number", "number", reader),
            token = token ?: throw Util.missingProperty("token", "token", reader),
            coupon = coupon,
            totalQuantity = totalQuantity ?: throw Util.missingProperty(
                "totalQuantity",
                "total_quantity",
                reader
            ),
            displayTotal = displayTotal ?: throw Util.missingProperty(
                "displayTotal",
                "display_total_value",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: CartFlutterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)

        writer.name("token")
        stringAdapter.toJson(writer, value_.token)

        writer.name("coupon_code")
        couponAdapter.toJson(writer, value_.coupon)

        writer.name("total_quantity")
        totalQuantityAdapter.toJson(writer, value_.totalQuantity)

        writer.name("display_total_value")
        stringAdapter.toJson(writer, value_.displayTotal)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("CartFlutterResponse").append(')')
        }
    }
}
