/*
 * Converts Addresses values to and from a JSON object that holds one required array under the key
 * addresses. The array's elements are handed to the list adapter Moshi supplies for
 * AddressDetailsResponse.
 */
package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Addresses>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addresses")

  private val listOfAddressDetailsResponseAdapter: JsonAdapter<List<AddressDetailsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressDetailsResponse::class.java),
      emptySet(), "addresses")

  override fun fromJson(reader: JsonReader): Addresses {
    var addresses: List<AddressDetailsResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list, but a JSON null under addresses
        // throws.
        0 -> addresses = listOfAddressDetailsResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("addresses", "addresses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object never contained addresses, construction fails with a JsonDataException instead
    // of defaulting to an empty list.
    return Addresses(
        addresses = addresses ?: throw Util.missingProperty("addresses", "addresses", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Addresses?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addresses")
    listOfAddressDetailsResponseAdapter.toJson(writer, value.addresses)
    writer.endObject()
  }

  /**
   * 31 is the exact result length: 21 prefix characters, 9 for Addresses and 1 bracket.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Addresses").append(')') }
}
