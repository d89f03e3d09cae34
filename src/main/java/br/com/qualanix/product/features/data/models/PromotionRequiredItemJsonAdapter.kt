/*
 * Converts PromotionRequiredItem to and from a JSON object for Moshi. fromJson reads keys in any
 * order into nullable locals and builds the item only after the object closes. toJson always
 * writes all five keys in a fixed order. The three field adapters are fetched from Moshi once, at
 * construction, and reused on every call.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromotionRequiredItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<PromotionRequiredItem>() {
  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson: 0 is amount and 4 is image_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "name", "variation", "sku", "image_url")

  private val amountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val skuAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  override fun fromJson(reader: JsonReader): PromotionRequiredItem {
    var amount: Int? = null
    var name: String? = null
    var variation: String? = null
    var sku: String? = null
    var imageUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for amount or sku fails at once with unexpectedNull. A repeated
        // key just overwrites the earlier value.
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        // name, variation and image_url keep whatever the adapter returns, null included, with no
        // check.
        1 -> name = stringAdapter.fromJson(reader)
        2 -> variation = stringAdapter.fromJson(reader)
        3 -> sku = skuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
        4 -> imageUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null. A missing amount or sku therefore throws
    // missingProperty here, while the three optional fields stay null.
    return PromotionRequiredItem(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        name = name,
        variation = variation,
        sku = sku ?: throw Util.missingProperty("sku", "sku", reader), imageUrl = imageUrl)
  }

  override fun toJson(writer: JsonWriter, value: PromotionRequiredItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("variation")
    stringAdapter.toJson(writer, value.variation)
    writer.name("sku")
    skuAdapter.toJson(writer, value.sku)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the result: a 21-character prefix, the 21-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("PromotionRequiredItem").append(')')
  }
}
