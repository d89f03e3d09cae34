/*
 * Moshi adapter for DordeTroShowcase. fromJson reads "title" and "products" in any order, skips
 * other keys and fails when either value is null or absent. toJson writes the title and then the
 * products.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DordeTroShowcaseJsonAdapter(moshi: Moshi) : JsonAdapter<DordeTroShowcase>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "products")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The parameterized List type makes Moshi parse each element with the ProductDordeTroShowcase
   * adapter. An empty array gives an empty list, not null.
   */
  private val productsAdapter: JsonAdapter<List<ProductDordeTroShowcase>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductDordeTroShowcase::class.java), emptySet(), "products")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DordeTroShowcase").append(')')
  }

  override fun fromJson(reader: JsonReader): DordeTroShowcase {
    var title: String? = null
    var products: List<ProductDordeTroShowcase>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "title" and index 1 is "products", following the options order.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A null value throws here. A missing key throws after endObject instead.
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> products = productsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("products", "products", reader)
      }
    }
    reader.endObject()
    return DordeTroShowcase(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        products = products ?: throw Util.missingProperty("products", "products",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DordeTroShowcase?) {
    // Writing null throws unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
