/*
 * Converts SsoAddressModel to and from a JSON object with Moshi. Keys are matched by their index
 * in one Options table, and every value goes through a single String adapter. Reading leaves
 * absent fields null and skips unknown keys; writing emits all three names in a fixed order.
 */
package br.com.qualanix.qualanix.flutter.sso

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SsoAddressModelJsonAdapter(moshi: Moshi) : JsonAdapter<SsoAddressModel>() {
  /**
   * The index of each name here must match the numbered branches in fromJson: 0 zipcode, 1
   * state_name, 2 city.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zipcode", "state_name", "city")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "zipcode")

  public override fun fromJson(reader: JsonReader): SsoAddressModel {
    var zipcode: String? = null
    var stateName: String? = null
    var city: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name outside options; for example, a "street" key has its name
      // and value skipped. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> zipcode = stringAdapter.fromJson(reader)
        1 -> stateName = stringAdapter.fromJson(reader)
        2 -> city = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SsoAddressModel(
        zipcode = zipcode,
        stateName = stateName,
        city = city
    )
  }

  public override fun toJson(writer: JsonWriter, value: SsoAddressModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zipcode")
    stringAdapter.toJson(writer, value.zipcode)
    writer.name("state_name")
    stringAdapter.toJson(writer, value.stateName)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of "GeneratedJsonAdapter(SsoAddressModel)": 21 + 15 + 1.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SsoAddressModel").append(')') } }
