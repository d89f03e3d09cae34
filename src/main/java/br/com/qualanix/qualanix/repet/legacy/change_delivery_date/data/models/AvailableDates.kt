/*
 * One selectable pair of payment and delivery dates, mapped to snake_case JSON keys as strings.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableDates(
    @Json(name = "payment_date") val paymentDate: String,
    @Json(name = "delivery_date") val deliveryDate: String
) {
}
