/*
 * Converts WeldeVexEventRequest to and from a JSON object whose only known name is list, and reads
 * and writes the event array through one shared list adapter.
 */
package br.com.qualanix.qualanix.analytics.dy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WeldeVexEventRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeldeVexEventRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val eventsAdapter: JsonAdapter<List<WeldeVexEvent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WeldeVexEvent::class.java),
      emptySet(), "events")

  override fun fromJson(reader: JsonReader): WeldeVexEventRequest {
    reader.beginObject()
    var events: List<WeldeVexEvent>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for list fails right away; without this check the events would stay
        // null and the missing-property error below would wrongly report the name as absent.
        0 -> events = eventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "list",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If list appears more than once, the last value wins; if it never appears, reading fails with
    // a missing-property error naming events and list.
    return WeldeVexEventRequest(
        events = events ?: throw Util.missingProperty("events", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: WeldeVexEventRequest?): Unit {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    eventsAdapter.toJson(writer, `value_`.events)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WeldeVexEventRequest").append(')')
  }
}
