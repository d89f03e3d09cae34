/*
 * Moshi adapter that turns a banner JSON object into BenefitsBanner and back. fromJson walks the
 * keys once, matches each against the options table by index and skips unknown keys. It builds the
 * model only if all four fields arrived. toJson writes the fields back in the same fixed key
 * order.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitsBannerJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitsBanner>() {
  /**
   * The order of these names sets the indices 0 to 3 used in fromJson, so reordering them would
   * route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "bg_color",
      "target", "engagement_report")

  /**
   * One String adapter is shared by the three string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val engagementAdapter: JsonAdapter<DYEngagement> = moshi.adapter(DYEngagement::class.java,
      emptySet(), "engagement")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BenefitsBanner").append(')')
  }

  override fun fromJson(reader: JsonReader): BenefitsBanner {
    var imageUrl: String? = null
    var bgColor: String? = null
    var targetUrl: String? = null
    var engagement: DYEngagement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails at once here. A key that never appears is caught later by
        // missingProperty. If a key repeats, its last value wins.
        0 -> imageUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imageUrl", "image", reader)
        1 -> bgColor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bgColor", "bg_color", reader)
        2 -> targetUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("targetUrl", "target", reader)
        3 -> engagement = engagementAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("engagement", "engagement_report", reader)
      }
    }
    reader.endObject()
    return BenefitsBanner(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image",
            reader),
        bgColor = bgColor ?: throw Util.missingProperty("bgColor", "bg_color", reader),
        targetUrl = targetUrl ?: throw Util.missingProperty("targetUrl", "target", reader),
        engagement = engagement ?: throw Util.missingProperty("engagement", "engagement_report",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BenefitsBanner?) {
    // Null input throws at once; callers that need to write null must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("bg_color")
    stringAdapter.toJson(writer, value_.bgColor)
    writer.name("target")
    stringAdapter.toJson(writer, value_.targetUrl)
    writer.name("engagement_report")
    engagementAdapter.toJson(writer, value_.engagement)
    writer.endObject()
  }
}
