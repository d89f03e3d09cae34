/*
 * Gson maps JSON available_dates and current_delivery_date into this immutable pair of delivery
 * date options.
 */
package br.com.qualanix.qualanix.domain.subscription.response

data class DateOptionsResponse(
        @field:com.google.gson.annotations.SerializedName("available_dates")
        val availableDates: List<AvailableDate>,
        @field:com.google.gson.annotations.SerializedName("current_delivery_date")
        val currentDeliveryDate: String
)
