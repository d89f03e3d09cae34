package br.com.qualanix.qualanix.domain.subscription.response

/**
 * Both dates are kept as plain strings; nothing here parses them.
 */
data class DateOptionsResponse(
        @field:Nc.c_2("available_dates")
        val availableDates: List<AvailableDate>,
        @field:Nc.c_2("current_delivery_date")
        val currentDeliveryDate: String
)
