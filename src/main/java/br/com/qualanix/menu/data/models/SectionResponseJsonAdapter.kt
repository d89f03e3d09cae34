/*
 * Converts SectionResponse to and from a JSON object with the keys child_items and title. It uses
 * an item-list adapter and a String adapter fetched from Moshi at construction. fromJson accepts
 * keys in any order, skips unknown ones and requires only child_items. toJson writes both keys in
 * a fixed order.
 */
package br.com.qualanix.menu.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class SectionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SectionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("child_items", "title")

  private val childItemsAdapter: JsonAdapter<List<ItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemResponse::class.java),
      emptySet(), "childItems")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): SectionResponse {
    var localChildItems: List<ItemResponse>? = null
    var localTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for child_items is rejected here. An absent key is caught later by
        // missingProperty.
        0 -> localChildItems = childItemsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("childItems", "child_items", reader)

        // There is no null check: an absent title stays null, which the constructor accepts.
        1 -> localTitle = titleAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SectionResponse(
        childItems = localChildItems ?: throw Util.missingProperty("childItems", "child_items",
            reader),
        title = localTitle
    )
  }

  override fun toJson(writer: JsonWriter, value: SectionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("child_items")
    childItemsAdapter.toJson(writer, value.childItems)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  /**
   * The capacity of 37 is 21 for the prefix, 15 for SectionResponse and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SectionResponse").append(')') }
}
