/*
 * Reads and writes HeaderResponse JSON through Moshi, where both "greeting" and "message" must be
 * present and non-null. fromJson dispatches on each key's position in the options table, skips
 * unknown keys and builds the object only after endObject; toJson writes greeting then message.
 */
package br.com.qualanix.agenda.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("greeting", "message")

  /**
   * This single String adapter serves both fields, even though it is looked up under the
   * "greeting" name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "greeting")

  public override fun fromJson(reader: JsonReader): HeaderResponse {
    var greeting: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, it is read again and the later value replaces the earlier one.
        0 -> greeting = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greeting",
            "greeting", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key missing from the object raises a missing-property error naming that key.
    return HeaderResponse(
        greeting = greeting ?: throw Util.missingProperty("greeting", "greeting", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: HeaderResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("greeting")
    stringAdapter.toJson(writer, `value`.greeting)
    writer.name("message")
    stringAdapter.toJson(writer, `value`.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HeaderResponse").append(')') }
}
