/*
 * Converts DeliveryDatesResponse to and from JSON. fromJson collects each of the four keys into a
 * nullable local, then builds the response. The two current dates may be absent or null, while
 * amount_months and available_dates must be present and non-null. Each list element goes through
 * the adapter that Moshi resolves for AvailableDates. toJson writes the four keys in the same
 * order, passing null dates to the String adapter.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DeliveryDatesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryDatesResponse>() {
  /**
   * This order fixes the indexes 0 to 3 matched by the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_payment_date",
      "current_delivery_date", "amount_months", "available_dates")

  private val currentPaymentDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currentPaymentDate")

  private val amountMonthsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "amountMonths")

  private val availableDatesAdapter: JsonAdapter<List<AvailableDates>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      AvailableDates::class.java), emptySet(), "availableDates")

  public override fun fromJson(reader: JsonReader): DeliveryDatesResponse {
    var currentPaymentDate: String? = null
    var currentDeliveryDate: String? = null
    var amountMonths: Int? = null
    var availableDates: List<AvailableDates>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here: a JSON null or a missing key leaves the date null, and the same
        // String adapter serves both current dates.
        0 -> currentPaymentDate = currentPaymentDateAdapter.fromJson(reader)
        1 -> currentDeliveryDate = currentPaymentDateAdapter.fromJson(reader)
        2 -> {
            // A non-null Int is required, so a JSON null fails here instead of at construction.
            amountMonths = amountMonthsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("amountMonths", "amount_months", reader)
        }
        3 -> {
            availableDates = availableDatesAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("availableDates", "available_dates", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"amount_months": 3, "available_dates": []} succeeds with both current dates null;
    // dropping available_dates throws.
    return DeliveryDatesResponse(
        currentPaymentDate = currentPaymentDate,
        currentDeliveryDate = currentDeliveryDate,
        amountMonths = amountMonths ?: throw Util.missingProperty("amountMonths", "amount_months",
            reader),
        availableDates = availableDates ?: throw Util.missingProperty("availableDates",
            "available_dates", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DeliveryDatesResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_payment_date")
    currentPaymentDateAdapter.toJson(writer, value.currentPaymentDate)
    writer.name("current_delivery_date")
    currentPaymentDateAdapter.toJson(writer, value.currentDeliveryDate)
    writer.name("amount_months")
    amountMonthsAdapter.toJson(writer, value.amountMonths)
    writer.name("available_dates")
    availableDatesAdapter.toJson(writer, value.availableDates)
    writer.endObject()
  }

  /**
   * 43 matches the output length: a 21-character prefix, the 21-character class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeliveryDatesResponse").append(')') }
}
