/*
 * Converts WeldeVexEvent to and from a JSON object with the keys name and properties. The
 * properties object goes through whatever adapter Moshi supplies for WeldeVexEventProperties, so
 * nested fields such as cart follow that adapter's rules. Reading accepts keys in any order and
 * skips unknown ones. It fails on a null or absent name or properties. Writing always emits both
 * keys and refuses a null event.
 */
package br.com.qualanix.qualanix.analytics.dy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeldeVexEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WeldeVexEvent>() {

  /**
   * Index 0 is name and index 1 is properties; the selectName result picks the matching branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "properties")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val propertiesAdapter: JsonAdapter<WeldeVexEventProperties> =
      moshi.adapter(WeldeVexEventProperties::class.java, emptySet(), "properties")

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("WeldeVexEvent").append(')')
  }

  override fun fromJson(reader: JsonReader): WeldeVexEvent {
    var name: String? = null
    var properties: WeldeVexEventProperties? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> properties = propertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps the last value read, because each branch overwrites its
    // local.
    return WeldeVexEvent(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        properties = properties ?: throw Util.missingProperty("properties", "properties", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WeldeVexEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("properties")
    propertiesAdapter.toJson(writer, value.properties)
    writer.endObject()
  }
}
