/*
 * Holds the current payment and delivery dates, either of which may be null, a month count, and
 * the list of available date pairs.
 */
package payment.delivery.model

data class DeliveryDatesModel(
    val currentPaymentDate: String?,
    val currentDeliveryDate: String?,
    val amountMonths: Int,
    val availableDates: List<AvailableDatesModel>
)
