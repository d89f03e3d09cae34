/*
 * Converts HostList to and from a JSON object with the keys "lists" and "params", passing each
 * value to an adapter looked up from Moshi. fromJson stores each value as it is read and builds
 * the HostList only after the object ends. It fails if either key held null or never appeared.
 * toJson writes both keys in the same order.
 */
package br.com.qualanix.boarding.features.host_selection.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HostListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HostList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lists", "params")

  /**
   * The adapter is requested for a parameterized List of HostItems, so each element goes through
   * whatever HostItems adapter Moshi resolves.
   */
  private val listOfHostItemsAdapter: JsonAdapter<List<HostItems>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HostItems::class.java), emptySet(),
          "lists")

  private val hostSearchParamsAdapter: JsonAdapter<HostSearchParams> =
      moshi.adapter(HostSearchParams::class.java, emptySet(), "params")

  override fun fromJson(reader: JsonReader): HostList {
    var lists: List<HostItems>? = null
    var params: HostSearchParams? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lists = listOfHostItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lists",
            "lists", reader)
        // As with lists, an explicit JSON null is rejected at once rather than waiting for the
        // missing-property check after the loop.
        1 -> params = hostSearchParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params", "params",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HostList(lists ?: throw Util.missingProperty("lists", "lists", reader),
        params ?: throw Util.missingProperty("params", "params", reader))
  }

  override fun toJson(writer: JsonWriter, value: HostList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lists")
    listOfHostItemsAdapter.toJson(writer, value.lists)
    writer.name("params")
    hostSearchParamsAdapter.toJson(writer, value.params)
    writer.endObject()
  }

  /**
   * The capacity 30 is 21 prefix characters, 8 for HostList and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("HostList").append(')')
  }
}
