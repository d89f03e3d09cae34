/*
 * Converts MgmShareImageResponse to and from JSON with Moshi. fromJson walks the object one key at
 * a time and stores each matched value in a local nullable. It builds the object only after
 * endObject, so every value must be present by then. toJson writes the three keys in a fixed
 * order. Both directions use the same String adapter.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
internal class MgmShareImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MgmShareImageResponse>() {
  /**
   * selectName returns a position in this list, so the order here must match the when branches: 0
   * is image, 1 is extension, 2 is readable_name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "extension",
      "readable_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  public override fun fromJson(reader: JsonReader): MgmShareImageResponse {
    var image: String? = null
    var extension: String? = null
    var readableName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key whose value is JSON null throws unexpectedNull at once rather than leaving the
      // property unset.
      when (reader.selectName(options)) {
        0 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        1 -> extension = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extension",
            "extension", reader)
        2 -> readableName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("readableName", "readable_name", reader)
        else -> {
          // Unknown keys are skipped together with their values, so extra fields in the payload do
          // not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty turns that into an
    // exception naming both the Kotlin and JSON names.
    return MgmShareImageResponse(
        image = image ?: throw Util.missingProperty("image", "image", reader),
        extension = extension ?: throw Util.missingProperty("extension", "extension", reader),
        readableName = readableName ?: throw Util.missingProperty("readableName", "readable_name",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MgmShareImageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("extension")
    stringAdapter.toJson(writer, value_.extension)
    writer.name("readable_name")
    stringAdapter.toJson(writer, value_.readableName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MgmShareImageResponse").append(')')
  }
}
