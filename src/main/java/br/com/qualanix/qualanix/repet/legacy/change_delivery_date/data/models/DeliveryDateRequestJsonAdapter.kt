/*
 * Reads and writes DeliveryDateRequest as a one-key JSON object. fromJson skips any key it does
 * not know, keeps the last value of estimated_delivery_date, and fails if that key is missing or
 * null. toJson refuses a null request instead of writing JSON null.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeliveryDateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryDateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("estimated_delivery_date")

  private val estimatedDeliveryDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "estimatedDeliveryDate")

  public override fun fromJson(reader: JsonReader): DeliveryDateRequest {
    var estimatedDeliveryDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for estimated_delivery_date and -1 for any other name, which is skipped
      // along with its value.
      when (reader.selectName(options)) {
        0 -> {
            estimatedDeliveryDate = estimatedDeliveryDateAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("estimatedDeliveryDate", "estimated_delivery_date", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryDateRequest(
        estimatedDeliveryDate = estimatedDeliveryDate ?: throw
            Util.missingProperty("estimatedDeliveryDate", "estimated_delivery_date", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DeliveryDateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("estimated_delivery_date")
    estimatedDeliveryDateAdapter.toJson(writer, value.estimatedDeliveryDate)
    writer.endObject()
  }

  /**
   * The capacity 41 is the length of the returned text: 21 characters of prefix, 19 of the class
   * name and one parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DeliveryDateRequest").append(')') }
}
