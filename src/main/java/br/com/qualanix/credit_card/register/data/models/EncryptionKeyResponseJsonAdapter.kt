/*
 * Reads and writes EncryptionKeyResponse as a JSON object with one required string field, key, and
 * hands the string itself to Moshi's String adapter. Unknown fields are skipped when reading.
 */
package br.com.qualanix.credit_card.register.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class EncryptionKeyResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EncryptionKeyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key")

  private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  override fun fromJson(reader: JsonReader): EncryptionKeyResponse {
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is key in options. An explicit JSON null fails here at once and is not treated
        // as a missing field.
        0 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If key never appeared, building fails with a missing-property error. If key appears twice,
    // the last value wins.
    return EncryptionKeyResponse(
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EncryptionKeyResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    keyAdapter.toJson(writer, value_.key)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("EncryptionKeyResponse").append(')') }
}
