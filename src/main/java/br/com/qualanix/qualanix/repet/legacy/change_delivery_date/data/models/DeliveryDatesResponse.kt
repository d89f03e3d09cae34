/*
 * Response with the current payment and delivery dates, either of which may be null, an
 * amount_months count and a list of AvailableDates pairs.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryDatesResponse(
        @Json(name = "current_payment_date") val currentPaymentDate: String?,
        @Json(name = "current_delivery_date") val currentDeliveryDate: String?,
        @Json(name = "amount_months") val amountMonths: Int,
        @Json(name = "available_dates") val availableDates: List<AvailableDates>
) {
}
