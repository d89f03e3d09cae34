/*
 * Converts WeldeVexEventProperties to and from a JSON object with ten fixed names. Reading sends
 * each known name through one of four shared delegate adapters and clears that name's bit in a
 * mask. Once the object closes, the mask picks either the plain constructor or a reflective call
 * to the defaults constructor, which is looked up once and cached. Writing emits all ten names in
 * a fixed order through the same delegates.
 */
package br.com.qualanix.qualanix.analytics.dy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes WeldeVexEventProperties using the ten JSON names below. Every property is
 * nullable, but toJson fails if the object itself is null.
 */
class WeldeVexEventPropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeldeVexEventProperties>() {
  /**
   * Order matters: selectName returns the index of the matched name, 0 for dyType through 9 for
   * cart, and the when branches in fromJson rely on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dyType",
      "cuid", "cuidType", "uniqueTransactionId", "value", "currency", "size", "productId",
      "quantity", "cart")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dyType")

  /**
   * The boxed Double here and the boxed Integer below are requested so that a JSON null reads as
   * null instead of failing as a primitive.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "value")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  /**
   * The list type is built at runtime because List<CartItem> on its own loses its element type to
   * erasure.
   */
  private val cartAdapter: JsonAdapter<List<CartItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItem::class.java), emptySet(),
      "cart")

  @Volatile
  private var constructorRef: Constructor<WeldeVexEventProperties>? = null

  override fun fromJson(reader: JsonReader): WeldeVexEventProperties {
    reader.beginObject()
    // Starts with every bit set; reading the name at index i clears bit i, so bits 0 to 9 stay set
    // only for names absent from the input.
    var mask: Int = -1
    var dyType: String? = null
    var cuid: String? = null
    var cuidType: String? = null
    var uniqueTransactionId: String? = null
    var value: Double? = null
    var currency: String? = null
    var size: String? = null
    var productId: String? = null
    var quantity: Int? = null
    var cart: List<CartItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null still clears the bit, so an explicit null reaches the constructor as null
        // rather than as the property's default.
        0 -> {
          dyType = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          cuid = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          cuidType = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          uniqueTransactionId = stringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          value = doubleAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          currency = stringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          size = stringAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        7 -> {
          productId = stringAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }
        8 -> {
          quantity = integerAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }
        9 -> {
          cart = cartAdapter.fromJson(reader)
          mask = mask and 512.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All ten properties were present, so the primary constructor can be used directly.
    if (mask == 0xfffffc00.toInt()) {
      return WeldeVexEventProperties(dyType, cuid, cuidType, uniqueTransactionId, value,
          currency, size, productId, quantity, cart)
    }
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // These are the ten property types, then the Int mask and the marker class, matching the
      // defaults constructor; any mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val parameterTypes = arrayOf<Class<*>>(java.lang.String::class.java, java.lang.String::class.java,
          java.lang.String::class.java, java.lang.String::class.java,
          java.lang.Double::class.java, java.lang.String::class.java, java.lang.String::class.java,
          java.lang.String::class.java, java.lang.Integer::class.java, List::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
      localConstructor = WeldeVexEventProperties::class.java.getDeclaredConstructor(*parameterTypes)
      this.constructorRef = localConstructor
    }
    // Holds ten values, the mask at index 10 and a null marker at 11; each set bit makes the
    // constructor use that parameter's default, so in the example above every property after cuid
    // takes its default.
    val args = arrayOfNulls<Any>(12)
    val indexed: Int = mask
    args[0] = dyType
    args[1] = cuid
    args[2] = cuidType
    args[3] = uniqueTransactionId
    args[4] = value
    args[5] = currency
    args[6] = size
    args[7] = productId
    args[8] = quantity
    args[9] = cart
    args[10] = indexed
    args[11] = null
    return localConstructor.newInstance(*args)
  }

  /**
   * A null object throws instead of being written as JSON null, while null properties are handed
   * to the writer as null values.
   */
  override fun toJson(writer: JsonWriter, `value_`: WeldeVexEventProperties?): Unit {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dyType")
    stringAdapter.toJson(writer, `value_`.dyType)
    writer.name("cuid")
    stringAdapter.toJson(writer, `value_`.cuid)
    writer.name("cuidType")
    stringAdapter.toJson(writer, `value_`.cuidType)
    writer.name("uniqueTransactionId")
    stringAdapter.toJson(writer, `value_`.uniqueTransactionId)
    writer.name("value")
    doubleAdapter.toJson(writer, `value_`.value)
    writer.name("currency")
    stringAdapter.toJson(writer, `value_`.currency)
    writer.name("size")
    stringAdapter.toJson(writer, `value_`.size)
    writer.name("productId")
    stringAdapter.toJson(writer, `value_`.productId)
    writer.name("quantity")
    integerAdapter.toJson(writer, `value_`.quantity)
    writer.name("cart")
    cartAdapter.toJson(writer, `value_`.cart)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("WeldeVexEventProperties").append(')')
  }
}
