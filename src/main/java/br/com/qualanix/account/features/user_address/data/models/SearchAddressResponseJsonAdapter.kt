/*
 * Converts SearchAddressResponse to and from JSON with Moshi, using one adapter for the required
 * city and state and one nullable adapter for neighborhood and street. fromJson keeps each key in
 * a local and checks required fields only after the object ends, while toJson writes all four keys
 * in a fixed order.
 */
package br.com.qualanix.account.features.user_address.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchAddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchAddressResponse>() {
  /**
   * selectName maps city to 0, state to 1, neighborhood to 2, street to 3, and any other key to
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "state", "neighborhood",
      "street")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "city")

  /**
   * Its result is stored without a null check, so neighborhood and street accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "neighborhood")

  override fun fromJson(reader: JsonReader): SearchAddressResponse {
    var city: String? = null
    var state: String? = null
    var neighborhood: String? = null
    var street: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for city fails here with unexpectedNull, whereas an absent city fails
        // later with missingProperty.
        0 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        1 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        2 -> neighborhood = nullableStringAdapter.fromJson(reader)
        // If the same key appears twice, the later value replaces the earlier one.
        3 -> street = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"city":"X"} reads fine but throws missingProperty for state here, while absent
    // neighborhood or street simply stay null.
    return SearchAddressResponse(
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        neighborhood = neighborhood,
        street = street
    )
  }

  /**
   * A null value throws, so nullable writes need the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: SearchAddressResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("neighborhood")
    nullableStringAdapter.toJson(writer, value.neighborhood)
    writer.name("street")
    nullableStringAdapter.toJson(writer, value.street)
    writer.endObject()
  }

  /**
   * The capacity 43 is 21 for "GeneratedJsonAdapter(", 21 for the type name and 1 for ")".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SearchAddressResponse").append(')')
    }
}
