/*
 * Reads and writes MenuResponse as a JSON object with the keys carousel, sections and user_items.
 * Each list goes through a Moshi adapter that is built once in the constructor for its element
 * type. fromJson accepts the keys in any order and holds them in local variables. It builds the
 * data class only after endObject, so a missing key raises an exception instead of producing a
 * partial object. toJson always writes the three keys in the same fixed order.
 */
package br.com.qualanix.menu.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class MenuResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is carousel, 1 is sections
   * and 2 is user_items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carousel", "sections",
      "user_items")

  private val carouselAdapter: JsonAdapter<List<CarouselResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarouselResponse::class.java),
      emptySet(), "carousel")

  private val sectionsAdapter: JsonAdapter<List<SectionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectionResponse::class.java),
      emptySet(), "sections")

  private val userItemsAdapter: JsonAdapter<List<ItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemResponse::class.java),
      emptySet(), "userItems")

  override fun fromJson(reader: JsonReader): MenuResponse {
    var localCarousel: List<CarouselResponse>? = null
    var localSections: List<SectionResponse>? = null
    var localUserItems: List<ItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A key not in options gives -1, and its name
      // and value are both skipped.
      when (reader.selectName(options)) {
        0 -> localCarousel = carouselAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carousel",
            "carousel", reader)

        1 -> localSections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
            "sections", reader)

        2 -> localUserItems = userItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userItems",
            "user_items", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here was never seen in the object, so missingProperty throws, naming
    // both the Kotlin name and the JSON name.
    return MenuResponse(
        carousel = localCarousel ?: throw Util.missingProperty("carousel", "carousel", reader),
        sections = localSections ?: throw Util.missingProperty("sections", "sections", reader),
        userItems = localUserItems ?: throw Util.missingProperty("userItems", "user_items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MenuResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carousel")
    carouselAdapter.toJson(writer, value.carousel)
    writer.name("sections")
    sectionsAdapter.toJson(writer, value.sections)
    writer.name("user_items")
    userItemsAdapter.toJson(writer, value.userItems)
    writer.endObject()
  }

  /**
   * The capacity of 34 is the exact length: 21 for the prefix, 12 for MenuResponse and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MenuResponse").append(')') }
}
