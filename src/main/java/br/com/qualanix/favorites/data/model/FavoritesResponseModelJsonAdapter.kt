/*
 * Converts FavoritesResponseModel to and from JSON. Reading walks the object's names once and
 * matches each against a fixed option table by index. The values go into nullable locals, and the
 * model is built only after the object closes, so the order of fields in the input does not
 * matter. Writing emits the four keys in a fixed order, using the same int and list adapters that
 * reading uses.
 */
package br.com.qualanix.favorites.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FavoritesResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<br.com.qualanix.favorites.data.model.FavoritesResponseModel>() {
  /**
   * The when branches in fromJson match on this index order: 0 is count, 1 is current_page, 2 is
   * pages and 3 is variants. Reordering these names breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "current_page", "pages",
      "variants")

  /**
   * One int adapter serves all three numeric fields, for both reading and writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  private val variantsAdapter: JsonAdapter<List<br.com.qualanix.favorites.data.model.FavoriteVariantModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      br.com.qualanix.favorites.data.model.FavoriteVariantModel::class.java), emptySet(), "variants")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): br.com.qualanix.favorites.data.model.FavoritesResponseModel {
    // The locals start as null so that a key absent from the input can be told apart from one that
    // was present. A duplicate key simply overwrites the earlier value.
    var count: Int? = null
    var currentPage: Int? = null
    var pages: Int? = null
    var variants: List<br.com.qualanix.favorites.data.model.FavoriteVariantModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws here instead of leaving the local unset.
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)

        1 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
            "current_page", reader)

        2 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages",
            reader)

        3 -> variants = variantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variants",
            "variants", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws. For example, {"count":3,"pages":1,"variants":[]} fails at currentPage.
    return br.com.qualanix.favorites.data.model.FavoritesResponseModel(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page",
            reader),
        pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
        variants = variants ?: throw Util.missingProperty("variants", "variants", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: br.com.qualanix.favorites.data.model.FavoritesResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("current_page")
    intAdapter.toJson(writer, value.currentPage)
    writer.name("pages")
    intAdapter.toJson(writer, value.pages)
    writer.name("variants")
    variantsAdapter.toJson(writer, value.variants)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FavoritesResponseModel").append(')') }
}
