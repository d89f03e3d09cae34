/*
 * Reads and writes PromotionGiftItem as a JSON object with the keys name, image_url and
 * badge_label through Moshi. fromJson collects the three values by their options position and
 * skips unknown keys; only badge_label must be present and non-null. toJson writes all three keys
 * back in the same order.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PromotionGiftItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionGiftItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "image_url", "badge_label")

  /**
   * Shared by name and image_url, both nullable strings, so either may be absent or null without
   * an error.
   */
  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Same String type as nameAdapter, but its callers treat a null result as an error.
   */
  private val badgeLabelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "badgeLabel")

  public override fun fromJson(reader: JsonReader): PromotionGiftItem {
    var name: String? = null
    var imageUrl: String? = null
    var badgeLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader)
        1 -> imageUrl = nameAdapter.fromJson(reader)
        // A JSON null for badge_label throws unexpectedNull at once, while an absent key throws
        // missingProperty only after the object ends.
        2 -> {
          badgeLabel = badgeLabelAdapter.fromJson(reader) ?: throw unexpectedNull("badgeLabel",
              "badge_label", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is not consumed by selectName, so it is skipped before its value,
          // and the key is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionGiftItem(
        name = name,
        imageUrl = imageUrl,
        badgeLabel = badgeLabel ?: throw missingProperty("badgeLabel", "badge_label", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PromotionGiftItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("image_url")
    nameAdapter.toJson(writer, value_.imageUrl)
    writer.name("badge_label")
    badgeLabelAdapter.toJson(writer, value_.badgeLabel)
    writer.endObject()
  }

  /**
   * 39 is the text's length: 21 for "GeneratedJsonAdapter(", 17 for PromotionGiftItem and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PromotionGiftItem").append(')') }
}
