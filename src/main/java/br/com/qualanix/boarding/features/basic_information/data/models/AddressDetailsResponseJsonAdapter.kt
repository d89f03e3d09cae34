/*
 * Converts AddressDetailsResponse values to and from JSON objects. fromJson stores each known
 * key's string in a local slot and builds the value only once the object closes. toJson writes the
 * same seven keys in a fixed order, so its output reads back to an equal value.
 */
package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressDetailsResponse>() {
  /**
   * The index order here sets the numbers in the when branches of fromJson, so inserting or
   * reordering a name shifts them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formatted", "address1", "city",
      "state", "zipcode", "neighborhood", "houseNumber")

  /**
   * One string adapter, obtained once with no qualifier annotations, serves all seven fields in
   * both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formatted")

  override fun fromJson(reader: JsonReader): AddressDetailsResponse {
    var formatted: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var neighborhood: String? = null
    var houseNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching option index, or -1 without consuming the name, which is
      // why the -1 branch calls skipName before skipValue. A key repeated in the input overwrites
      // its earlier value.
      when (reader.selectName(options)) {
        // A JSON null for any known key fails at once with a JsonDataException that names both the
        // property and the JSON key.
        0 -> formatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formatted",
            "formatted", reader)
        1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address1", reader)
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        4 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode",
            "zipcode", reader)
        5 -> neighborhood = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "neighborhood", "neighborhood", reader)
        6 -> houseNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("houseNumber",
            "houseNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after endObject. An object lacking houseNumber is
    // therefore read in full and then rejected.
    return AddressDetailsResponse(
        formatted = formatted ?: throw Util.missingProperty("formatted", "formatted", reader),
        address = address ?: throw Util.missingProperty("address", "address1", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipcode", reader),
        neighborhood = neighborhood ?: throw Util.missingProperty("neighborhood", "neighborhood",
            reader),
        houseNumber = houseNumber ?: throw Util.missingProperty("houseNumber", "houseNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddressDetailsResponse?) {
    // Nulls are refused here, so a caller that needs null output wraps this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formatted")
    stringAdapter.toJson(writer, value.formatted)
    writer.name("address1")
    stringAdapter.toJson(writer, value.address)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("zipcode")
    stringAdapter.toJson(writer, value.zipCode)
    writer.name("neighborhood")
    stringAdapter.toJson(writer, value.neighborhood)
    writer.name("houseNumber")
    stringAdapter.toJson(writer, value.houseNumber)
    writer.endObject()
  }

  /**
   * The capacity is the exact length of the result: 21 prefix characters, 22 for
   * AddressDetailsResponse and 1 closing bracket make 44.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddressDetailsResponse").append(')') }
}
