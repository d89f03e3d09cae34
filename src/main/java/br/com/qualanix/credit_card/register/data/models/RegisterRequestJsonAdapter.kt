/*
 * Converts RegisterRequest to and from a JSON object with the fields main_card and card_encrypted,
 * and hands each value to Moshi's Boolean or String adapter. Parsing gathers both values into
 * nullable locals and skips any other names. It builds the request only after the object has
 * closed.
 */
package br.com.qualanix.credit_card.register.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class RegisterRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterRequest>() {
  /**
   * The order fixes the indexes that selectName returns: 0 is main_card and 1 is card_encrypted.
   * It returns -1 for any other name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("main_card", "card_encrypted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "mainCard")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "encrypted")

  override fun fromJson(reader: JsonReader): RegisterRequest {
    var mainCard: Boolean? = null
    var encrypted: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either field throws here. A field that is left out is caught after the
        // loop instead.
        0 -> mainCard = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainCard", "main_card",
            reader)
        1 -> encrypted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encrypted",
            "card_encrypted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"main_card":true} fails here with a missing-property error for card_encrypted.
    return RegisterRequest(
        mainCard = mainCard ?: throw Util.missingProperty("mainCard", "main_card", reader),
        encrypted = encrypted ?: throw Util.missingProperty("encrypted", "card_encrypted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegisterRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both fields are always written, with main_card first.
    writer.name("main_card")
    booleanAdapter.toJson(writer, value_.mainCard)
    writer.name("card_encrypted")
    stringAdapter.toJson(writer, value_.encrypted)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RegisterRequest").append(')') }
}
