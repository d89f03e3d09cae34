package mergedeliveries

import com.google.gson.annotations.SerializedName

/**
 * The dates a delivery can move to (MergeDeliveriesService.fetchDates), with the JSON names of
 * the change-delivery-date screen's DeliveryDatesResponse: the current date, the months offered
 * and the available dates, each yyyy-MM-dd.
 */
data class DeliveryDatesResponse(
    @SerializedName("current_delivery_date") val currentDeliveryDate: String?,
    @SerializedName("amount_months") val amountMonths: Int,
    @SerializedName("available_dates") val availableDates: List<AvailableDate>
) {
    data class AvailableDate(
        @SerializedName("delivery_date") val deliveryDate: String
    )
}
