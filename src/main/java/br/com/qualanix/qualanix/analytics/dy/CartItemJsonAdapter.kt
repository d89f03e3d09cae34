/*
 * Converts CartItem to and from a JSON object with the keys productId, quantity and itemPrice. The
 * constructor asks the given Moshi for one delegate adapter per field type, and both directions
 * send each field through them. Reading collects fields into nullable locals in any order and
 * skips unknown keys. An explicit null fails as soon as it is read, while an absent key fails only
 * after the object closes. Writing always emits all three keys in a fixed order and refuses a null
 * CartItem.
 */
package br.com.qualanix.qualanix.analytics.dy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartItem>() {

  /**
   * selectName returns an index into this list, so the order here must match branches 0, 1 and 2
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId",
      "quantity",
      "itemPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantity")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "itemPrice")

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("CartItem").append(')')
  }

  override fun fromJson(reader: JsonReader): CartItem {
    var productId: String? = null
    var quantity: Int? = null
    var itemPrice: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present fails here with the key name, before the
        // missing-property check ever runs.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
        1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        2 -> itemPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemPrice", "itemPrice", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps the last value read, since each branch just overwrites its
    // local.
    return CartItem(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        itemPrice = itemPrice ?: throw Util.missingProperty("itemPrice", "itemPrice", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CartItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value.productId)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.name("itemPrice")
    doubleAdapter.toJson(writer, value.itemPrice)
    writer.endObject()
  }
}
