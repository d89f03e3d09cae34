/*
 * Converts FavoriteVariantImage to and from a JSON object whose single known key is product_url;
 * when reading, any other key is skipped with its value.
 */
package br.com.qualanix.favorites.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoriteVariantImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FavoriteVariantImage>() {
  /**
   * selectName returns 0 for product_url and -1 for every other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_url")

  private val productUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productUrl")

  override fun fromJson(reader: JsonReader): FavoriteVariantImage {
    var productUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null value fails here, before the object ends.
        0 -> productUrl = productUrlAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productUrl", "product_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A product_url key that never appeared is reported only after the whole object has been read.
    return FavoriteVariantImage(
        productUrl = productUrl ?: throw Util.missingProperty("productUrl", "product_url",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: FavoriteVariantImage?) {
    if (value == null) {
      // Nulls are rejected; a caller must wrap this adapter with nullSafe() to write one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_url")
    productUrlAdapter.toJson(writer, value.productUrl)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact length: 21 characters of prefix, 20 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FavoriteVariantImage").append(')')
    }
}
