/*
 * Converts AvailableDates to and from a JSON object. fromJson matches each key against the options
 * table, reads both values as strings, and builds the object only after the whole JSON object has
 * been consumed. toJson writes both keys in a fixed order. One String adapter from the supplied
 * Moshi serves both fields.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AvailableDatesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailableDates>() {
  /**
   * Index 0 is payment_date and index 1 is delivery_date; the when branches below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_date", "delivery_date")

  private val paymentDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentDate")

  public override fun fromJson(reader: JsonReader): AvailableDates {
    var paymentDate: String? = null
    var deliveryDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            paymentDate = paymentDateAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("paymentDate", "payment_date", reader)
        }
        1 -> {
            // Reuses the String adapter; a JSON null here throws rather than being stored, and a
            // repeated key overwrites the earlier value.
            deliveryDate = paymentDateAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("deliveryDate", "delivery_date", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws, naming both the Kotlin property and the JSON key.
    return AvailableDates(
        paymentDate = paymentDate ?: throw Util.missingProperty("paymentDate", "payment_date",
            reader),
        deliveryDate = deliveryDate ?: throw Util.missingProperty("deliveryDate",
            "delivery_date", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AvailableDates?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_date")
    paymentDateAdapter.toJson(writer, value.paymentDate)
    writer.name("delivery_date")
    paymentDateAdapter.toJson(writer, value.deliveryDate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AvailableDates").append(')') }
}
