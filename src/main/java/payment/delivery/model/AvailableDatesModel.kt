/*
 * Pairs one payment date with its delivery date, both held as plain strings.
 */
package payment.delivery.model

data class AvailableDatesModel(
    val paymentDate: String,
    val deliveryDate: String
)
