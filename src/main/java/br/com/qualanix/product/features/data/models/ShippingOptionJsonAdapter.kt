/*
 * Maps a ShippingOption to and from a JSON object with the keys type, title, description and
 * delivery_policy. fromJson scans keys in any order into nullable locals, skips unknown keys, and
 * builds the object after endObject. toJson writes the four keys in a fixed order. Nested title
 * and delivery_policy values go to adapters that Moshi supplies for StyleMessageResponse and
 * OptionDeliveryPolice.
 */
package br.com.qualanix.product.features.data.models

import br.com.qualanix.base.data.StyleMessageResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShippingOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "description",
      "delivery_policy")

  /**
   * This one adapter serves both type and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val titleAdapter: JsonAdapter<StyleMessageResponse> =
      moshi.adapter(StyleMessageResponse::class.java, emptySet(), "title")

  /**
   * Declared nullable because deliveryPolicy is optional in the model, so its result is stored
   * without a null check.
   */
  private val deliveryPolicyAdapter: JsonAdapter<OptionDeliveryPolice?> =
      moshi.adapter(OptionDeliveryPolice::class.java, emptySet(), "deliveryPolicy")

  override fun fromJson(reader: JsonReader): ShippingOption {
    var type: String? = null
    var title: StyleMessageResponse? = null
    var description: String? = null
    var deliveryPolicy: OptionDeliveryPolice? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for type, title or description fails here with unexpectedNull. A repeated
        // key keeps its last value.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        3 -> deliveryPolicy = deliveryPolicyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty. A missing delivery_policy just
    // leaves deliveryPolicy null.
    return ShippingOption(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        deliveryPolicy = deliveryPolicy)
  }

  override fun toJson(writer: JsonWriter, value: ShippingOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("delivery_policy")
    deliveryPolicyAdapter.toJson(writer, value.deliveryPolicy)
    writer.endObject()
  }

  /**
   * 36 is the length of the result: a 21-character prefix, the 14-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ShippingOption").append(')')
  }
}
