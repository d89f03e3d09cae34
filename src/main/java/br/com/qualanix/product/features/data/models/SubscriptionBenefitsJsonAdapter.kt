/*
 * Reads and writes SubscriptionBenefits as a JSON object whose title and label are strings and
 * whose items value is an array of SubscriptionBenefitsItem. Keys match in any order and unknown
 * ones are skipped. Each array element goes through the list adapter, so errors inside an item
 * surface while the items value is being read. The object is built only after endObject, and
 * toJson writes title, label and items in that order.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SubscriptionBenefitsJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubscriptionBenefits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "label", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Built from a parameterized List type so that Moshi supplies the element adapter. For a class
   * marked generateAdapter, that is the generated SubscriptionBenefitsItemJsonAdapter.
   */
  private val itemsAdapter: JsonAdapter<List<SubscriptionBenefitsItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionBenefitsItem::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): SubscriptionBenefits {
    var title: String? = null
    var label: String? = null
    var items: List<SubscriptionBenefitsItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        // All three keys reject an explicit null. An empty array is accepted and yields an empty
        // list.
        2 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the three keys missing from the object throws missingProperty, reported only after
    // the full object is read.
    return SubscriptionBenefits(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader))
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionBenefits?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  /**
   * 42 is the result's length: 21 prefix characters, plus the 20-character class name, plus 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("SubscriptionBenefits").append(')')
  }
}
