/*
 * Copies a DeliveryDatesResponse into a DeliveryDatesModel field by field. Each available date
 * goes through mapDate and keeps its list position; no value is computed or checked.
 */
package app.delivery.dates

import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.models.AvailableDates
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.models.DeliveryDatesResponse
import payment.delivery.model.AvailableDatesModel
import payment.delivery.model.DeliveryDatesModel

class DeliveryDatesMapperImpl : DeliveryDatesMapper {

    private fun mapDate(
        availableDates: AvailableDates
    ): AvailableDatesModel {

        val deliveryDateValue: String = availableDates.deliveryDate

        val paymentDateValue: String = availableDates.paymentDate

        // The model takes the payment date first and the delivery date second, the reverse of the
        // order they are read above.
        return AvailableDatesModel(paymentDateValue, deliveryDateValue)
    }

    override fun map(deliveryDatesResponse: DeliveryDatesResponse): DeliveryDatesModel {
        val currentDeliveryDate = deliveryDatesResponse.currentDeliveryDate
        val currentPaymentDate = deliveryDatesResponse.currentPaymentDate
        val amountMonths = deliveryDatesResponse.amountMonths
        val availableDates = deliveryDatesResponse.availableDates.map {
            mapDate(it)
        }

        // Payment date again comes before delivery date, followed by the month count and the
        // mapped list.
        return DeliveryDatesModel(
            currentPaymentDate,
            currentDeliveryDate,
            amountMonths,
            availableDates
        )
    }
}
