/*
 * Reads and writes SubscriptionBenefitsItem as a JSON object with two required string keys, icon
 * and label, through a single Moshi string adapter. fromJson accepts the keys in any order, skips
 * any others, and builds the item only after endObject.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionBenefitsItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubscriptionBenefitsItem>() {
  /**
   * Index 0 is icon and index 1 is label, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  override fun fromJson(reader: JsonReader): SubscriptionBenefitsItem {
    var icon: String? = null
    var label: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails immediately. A repeated key keeps the last value.
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here, after the whole object has been
    // consumed.
    return SubscriptionBenefitsItem(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader))
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionBenefitsItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }

  /**
   * 46 equals the result's length: a 21-character prefix, the 24-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("SubscriptionBenefitsItem").append(')')
  }
}
