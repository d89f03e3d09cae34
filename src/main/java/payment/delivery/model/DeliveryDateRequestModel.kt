/*
 * Carries a delivery id and its estimated delivery date, both as strings, for a request.
 */
package payment.delivery.model

data class DeliveryDateRequestModel(
    val deliveryId: String,
    val estimatedDeliveryDate: String
)
