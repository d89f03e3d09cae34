/*
 * Converts MgmTutorialStep to and from JSON with Moshi. fromJson matches keys against options,
 * stores values in locals and builds the step after the object ends. It throws for a null value or
 * a missing key. toJson writes text and then image using one shared String adapter.
 */
package br.com.qualanix.mgm.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
internal class MgmTutorialStepJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MgmTutorialStep>() {
  /**
   * Index 0 is text and index 1 is image. These indices must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun fromJson(reader: JsonReader): MgmTutorialStep {
    var text: String? = null
    var image: String? = null
    reader.beginObject()
    // The loop accepts keys in any order, so {"image":..,"text":..} parses the same as the
    // reverse.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        else -> {
          // Unknown keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent text or image throws missingProperty, so a partial step is never built.
    return MgmTutorialStep(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MgmTutorialStep?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MgmTutorialStep").append(')')
    }
}
