/*
 * Turns a JSON object into an EventButtonResponse and back, matching keys through one options
 * table and reading both values with one String adapter. fromJson keeps each value in a local
 * until the object closes and then builds the response; toJson writes label, then action.
 */
package br.com.qualanix.agenda.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes an event button as an object with the keys label and action.
 */
internal class EventButtonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventButtonResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  override fun fromJson(reader: JsonReader): EventButtonResponse {
    var label: String? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for label, 1 for action and -1 for any other key, so
      // {"label":"Ok","action":"x","extra":1} skips extra; a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty here, so {"action":"x"} fails on label.
    return EventButtonResponse(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EventButtonResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EventButtonResponse").append(')') }
}
