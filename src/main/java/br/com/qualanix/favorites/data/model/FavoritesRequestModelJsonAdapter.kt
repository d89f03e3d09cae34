/*
 * Converts FavoritesRequestModel to and from a JSON object with one known key, skus, whose value
 * is an array of strings. fromJson keeps the list in a local until the object closes and then
 * builds the model. A key given as null fails during reading, and a missing key fails after the
 * object ends. Unknown keys are skipped with their values. toJson writes the single key and
 * rejects a null model.
 */
package br.com.qualanix.favorites.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FavoritesRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FavoritesRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("skus")

  /**
   * Each array element is read and written as a String.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "skus")

  override fun fromJson(reader: JsonReader): FavoritesRequestModel {
    var skus: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list; only a JSON null fails.
        0 -> skus = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("skus", "skus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavoritesRequestModel(
        skus = skus ?: throw Util.missingProperty("skus", "skus", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: FavoritesRequestModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skus")
    listOfStringAdapter.toJson(writer, value.skus)
    writer.endObject()
  }

  /**
   * 43 is the exact length: 21 characters of prefix, 21 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FavoritesRequestModel").append(')')
    }
}
