/*
 * Reads and writes AutocompleteAddressListResponse as a JSON object with one required key, data.
 * The contents of that key are delegated to the adapter Moshi provides for Data.
 */
package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutocompleteAddressListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutocompleteAddressListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): AutocompleteAddressListResponse {
    var data: Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both a null and a missing data value raise errors that call the property data_ while
        // naming the JSON key data.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AutocompleteAddressListResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AutocompleteAddressListResponse?) {
    // Writing null throws, so wrap this adapter with nullSafe() when a null response must be
    // serialized.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 53 equals 21 prefix characters plus 31 for the class name plus 1 bracket.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("AutocompleteAddressListResponse").append(')') }
}
