/*
 * Maps a carousel entry to and from a JSON object with four string keys, all read and written
 * through one shared String adapter. fromJson collects values by key index and builds the entry
 * after the object ends. toJson emits type, label, image and url in that order.
 */
package br.com.qualanix.agenda.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CarouselItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CarouselItemResponse>() {
  /**
   * Indexes 0 to 3 here line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "image", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): CarouselItemResponse {
    var type: String? = null
    var label: String? = null
    var image: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null on a known key, such as "label": null, fails here at once, naming both the
        // property and its JSON key.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"type":"x","label":"y","image":"z"} this throws missingProperty for url, because no
    // default is filled in.
    return CarouselItemResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CarouselItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * 42 = 21 for "GeneratedJsonAdapter(" + 20 for "CarouselItemResponse" + 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CarouselItemResponse").append(')') }
}
