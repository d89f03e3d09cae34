/*
 * Converts between JSON objects and EventAlertResponse. fromJson reads the fields in any order and
 * skips unknown names. It checks for a missing type or message only after the whole object has
 * been consumed. toJson always writes all three names, including an icon that is null.
 */
package br.com.qualanix.agenda.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes an event alert: type and message are required, the icon may be null or absent.
 */
internal class EventAlertResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventAlertResponse>() {
  /**
   * selectName returns 0, 1 or 2 for these names in this order and -1 for any other name, which
   * drives the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "icon", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")

  override fun fromJson(reader: JsonReader): EventAlertResponse {
    var type: String? = null
    var icon: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // A JSON null for type fails at once with an unexpected-null error, unlike an absent type,
        // which only fails after endObject.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // icon accepts both null and absence, and either way it stays null.
        1 -> icon = nullableStringAdapter.fromJson(reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing type or message throws a missing-property error naming that field. type is checked
    // first, so it is reported when both are absent.
    return EventAlertResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        icon = icon,
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EventAlertResponse?) {
    if (value == null) {
      // Only a non-null value can be written. A null alert has to go through a nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * The capacity of 40 matches the result exactly: 21 characters for "GeneratedJsonAdapter(", 18
   * for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EventAlertResponse").append(')') }
}
