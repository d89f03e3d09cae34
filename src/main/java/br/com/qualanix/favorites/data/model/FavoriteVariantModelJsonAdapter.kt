/*
 * Reads and writes the JSON object for FavoriteVariantModel, mapping each snake_case key to its
 * property. fromJson walks the object once and keeps each value in a local. A bit mask records
 * which of the two defaulted properties appeared. When both appear, the plain constructor is
 * called. Otherwise a cached reflective constructor gets the mask, so the class supplies its own
 * defaults. toJson always writes all ten keys in a fixed order, defaulted ones included.
 */
package br.com.qualanix.favorites.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FavoriteVariantModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FavoriteVariantModel>() {
  /**
   * The position of each name is the index that selectName returns, so reordering this list means
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "slug", "name",
      "available", "rating_avg", "images", "price", "list_price", "display_price",
      "display_list_price")

  /**
   * One string adapter serves all five string properties; the last argument only names the
   * property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAvailable")

  /**
   * Shared by ratingAvg, price and listPrice.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "ratingAvg")

  /**
   * Reads the images array, each element through FavoriteVariantImage's own adapter.
   */
  private val listOfFavoriteVariantImageAdapter: JsonAdapter<List<FavoriteVariantImage>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      FavoriteVariantImage::class.java), emptySet(), "images")

  /**
   * Caches the reflective constructor after the first lookup. If two threads race, each may look
   * it up once, and either result gets stored.
   */
  @Volatile
  private var constructorRef: Constructor<FavoriteVariantModel>? = null

  override fun fromJson(reader: JsonReader): FavoriteVariantModel {
    var sku: String? = null
    var slug: String? = null
    var name: String? = null
    var isAvailable: Boolean? = null
    // Starts at a placeholder value because a primitive cannot be null; the mask, not this value,
    // records whether the key appeared.
    var ratingAvg: Float = 0.0f
    var images: List<FavoriteVariantImage>? = null
    var price: Float? = null
    var listPrice: Float? = null
    var displayPrice: String? = null
    var displayPriceFrom: String? = null
    // -1 sets every bit, which means every parameter uses its default. Bit 4 (0x10) stands for
    // ratingAvg and bit 5 (0x20) for images, matching their constructor positions.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sku = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sku", "sku", reader)
        1 -> slug = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("slug", "slug", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        3 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAvailable", "available", reader)
        4 -> {
          ratingAvg = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ratingAvg", "rating_avg", reader)
          // Clears bit 4 so the constructor keeps the value just read: 0xffffffff becomes
          // 0xffffffef.
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          images = listOfFavoriteVariantImageAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("images", "images", reader)
          // Clears bit 5; with bit 4 already cleared the mask becomes 0xffffffcf.
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> price = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("price", "price", reader)
        7 -> listPrice = floatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("listPrice", "list_price", reader)
        8 -> displayPrice = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayPrice", "display_price", reader)
        9 -> displayPriceFrom = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayPriceFrom", "display_list_price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted properties were present, so the primary constructor can be used.
    if (mask == 0xffffffcf.toInt()) {
      // Required keys that never appeared still fail here, one at a time in parameter order.
      return FavoriteVariantModel(
          sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
          slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable",
              "available", reader),
          ratingAvg = ratingAvg,
          images = images as List<FavoriteVariantImage>,
          price = price ?: throw Util.missingProperty("price", "price", reader),
          listPrice = listPrice ?: throw Util.missingProperty("listPrice", "list_price",
              reader),
          displayPrice = displayPrice ?: throw Util.missingProperty("displayPrice",
              "display_price", reader),
          displayPriceFrom = displayPriceFrom ?: throw Util.missingProperty(
              "displayPriceFrom", "display_list_price", reader)
      )
    } else {
      // Takes the ten property types, then an Int for the mask and the marker type, in the same
      // order as the arguments passed below.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FavoriteVariantModel> = this.constructorRef ?:
          FavoriteVariantModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, List::class.java, Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // If images is missing, null is passed with bit 5 set, and the constructor substitutes
      // emptyList(). If ratingAvg is missing, the 0.0f placeholder is replaced by the declared
      // default.
      return localConstructor.newInstance(
          sku ?: throw Util.missingProperty("sku", "sku", reader),
          slug ?: throw Util.missingProperty("slug", "slug", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          isAvailable ?: throw Util.missingProperty("isAvailable", "available", reader),
          ratingAvg,
          images,
          price ?: throw Util.missingProperty("price", "price", reader),
          listPrice ?: throw Util.missingProperty("listPrice", "list_price", reader),
          displayPrice ?: throw Util.missingProperty("displayPrice", "display_price",
              reader),
          displayPriceFrom ?: throw Util.missingProperty("displayPriceFrom",
              "display_list_price", reader),
          mask,
          null
      )
    }
  }

  /**
   * Defaulted values are written like the others, so a read-then-write round trip emits rating_avg
   * and images even when the input lacked them.
   */
  override fun toJson(writer: JsonWriter, `value`: FavoriteVariantModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("available")
    booleanAdapter.toJson(writer, value.isAvailable)
    writer.name("rating_avg")
    floatAdapter.toJson(writer, value.ratingAvg)
    writer.name("images")
    listOfFavoriteVariantImageAdapter.toJson(writer, value.images)
    writer.name("price")
    floatAdapter.toJson(writer, value.price)
    writer.name("list_price")
    floatAdapter.toJson(writer, value.listPrice)
    writer.name("display_price")
    stringAdapter.toJson(writer, value.displayPrice)
    writer.name("display_list_price")
    stringAdapter.toJson(writer, value.displayPriceFrom)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FavoriteVariantModel").append(')')
    }
}
