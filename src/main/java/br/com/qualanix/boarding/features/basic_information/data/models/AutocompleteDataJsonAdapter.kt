/*
 * Reads and writes AutocompleteData as a JSON object with one required key, places. That key holds
 * an array converted element by element through the adapter Moshi supplies for AutocompletePlaces.
 */
package br.com.qualanix.boarding.features.basic_information.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AutocompleteDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutocompleteData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("places")

  private val listOfAutocompletePlacesAdapter: JsonAdapter<List<AutocompletePlaces>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AutocompletePlaces::class.java),
      emptySet(), "places")

  override fun fromJson(reader: JsonReader): AutocompleteData {
    var places: List<AutocompletePlaces>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array passes and gives an empty list, while a JSON null under places throws a
        // JsonDataException.
        0 -> places = listOfAutocompletePlacesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("places",
            "places", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing places key is caught only after the whole object has been consumed, and it fails
    // instead of defaulting.
    return AutocompleteData(
        places = places ?: throw Util.missingProperty("places", "places", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AutocompleteData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("places")
    listOfAutocompletePlacesAdapter.toJson(writer, value.places)
    writer.endObject()
  }

  /**
   * 38 is the exact length: 21 prefix characters, 16 for AutocompleteData and 1 bracket.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AutocompleteData").append(')') }
}
