/*
 * Reads and writes one host entry as a JSON object, mapping ten keys onto the HostItems fields.
 * fromJson loops over the object's keys and stores each value in a local nullable variable. After
 * the object ends, it checks that every field except rating is present and then calls the
 * constructor. toJson writes the same ten keys back in a fixed order. The per-type adapters are
 * looked up once from Moshi when the adapter is built, and both directions share them; one String
 * adapter serves five keys.
 */
package br.com.qualanix.boarding.features.host_selection.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HostItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HostItems>() {
  /**
   * selectName returns positions in this list, so the branch numbers in fromJson must follow this
   * order; adding or moving a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "full_distance",
      "price",
      "rating",
      "endorsements_count",
      "regionAddress",
      "full_neighborhood",
      "user",
      "isSuperhero",
      "full_loyal_customers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  /**
   * The boxed Float type lets this adapter hand back null, and rating is the only field read
   * without a null check.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "rating")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "endorsementsCount")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuperHost")

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. Keys not listed
   * in options are skipped, so extra fields in the payload are ignored.
   */
  override fun fromJson(reader: JsonReader): HostItems {
    var id: String? = null
    var distance: String? = null
    var price: Double? = null
    var rating: Float? = null
    var endorsementsCount: Int? = null
    var regionAddress: String? = null
    var neighborhood: String? = null
    var user: User? = null
    var isSuperhero: Boolean? = null
    var loyalCustomers: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "price" gives index 2, and a key not in the list gives -1.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> distance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
            "full_distance", reader)
        2 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        // A JSON null leaves rating null, and so does an absent key, because the constructor call
        // below takes rating with no fallback.
        3 -> rating = floatAdapter.fromJson(reader)
        4 -> endorsementsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "endorsementsCount", "endorsements_count", reader)
        5 -> regionAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "regionAddress", "regionAddress", reader)
        6 -> neighborhood = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neighborhood",
            "full_neighborhood", reader)
        7 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
            reader)
        // The JSON key is "isSuperhero", but the value fills the constructor slot for isSuperHost,
        // and the error labels use isSuperHost.
        8 -> isSuperhero = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuperHost", "isSuperhero",
            reader)
        9 -> loyalCustomers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loyalCustomers",
            "full_loyal_customers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments follow the HostItems constructor order by position. Any required key that never
    // appeared makes Util.missingProperty raise here, after the whole object has been consumed.
    return HostItems(id ?: throw Util.missingProperty("id", "id", reader), distance ?:
    throw Util.missingProperty("distance", "full_distance", reader),
        price ?: throw Util.missingProperty("price", "price", reader), rating,
        endorsementsCount ?:
        throw Util.missingProperty("endorsementsCount", "endorsements_count", reader),
        regionAddress ?: throw Util.missingProperty("regionAddress", "regionAddress", reader), neighborhood ?:
        throw Util.missingProperty("neighborhood", "full_neighborhood", reader),
        user ?: throw Util.missingProperty("user", "user", reader), isSuperhero ?: throw
        Util.missingProperty("isSuperHost", "isSuperhero", reader), loyalCustomers ?: throw
        Util.missingProperty("loyalCustomers", "full_loyal_customers", reader))
  }

  /**
   * Every field is written, rating included, under the same keys fromJson reads, so this output
   * can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value: HostItems?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("full_distance")
    stringAdapter.toJson(writer, value.distance)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("rating")
    floatAdapter.toJson(writer, value.rating)
    writer.name("endorsements_count")
    intAdapter.toJson(writer, value.endorsementsCount)
    writer.name("regionAddress")
    stringAdapter.toJson(writer, value.regionAddress)
    writer.name("full_neighborhood")
    stringAdapter.toJson(writer, value.neighborhood)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.name("isSuperhero")
    booleanAdapter.toJson(writer, value.isSuperHost)
    writer.name("full_loyal_customers")
    stringAdapter.toJson(writer, value.loyalCustomers)
    writer.endObject()
  }

  /**
   * The capacity 31 is the label's length: 21 characters for the prefix, 9 for HostItems and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("HostItems").append(')')
  }
}
