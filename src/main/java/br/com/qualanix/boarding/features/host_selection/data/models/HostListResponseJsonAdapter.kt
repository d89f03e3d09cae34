/*
 * Reads and writes HostListResponse as a JSON object whose only known key is "data", passing the
 * value to the HostData adapter. Other keys are skipped, and a null or missing "data" fails the
 * read. Writing a null response throws.
 */
package br.com.qualanix.boarding.features.host_selection.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HostListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HostListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val hostDataAdapter: JsonAdapter<HostData> = moshi.adapter(HostData::class.java,
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): HostListResponse {
    var data: HostData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error label uses data_ for the property, while the JSON key stays data.
        0 -> data = hostDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HostListResponse(data ?: throw Util.missingProperty("data_", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value: HostListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    hostDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * The capacity 38 is 21 prefix characters, 16 for HostListResponse and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("HostListResponse").append(')')
  }
}
