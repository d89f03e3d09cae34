/*
 * Contract for converting a DeliveryDatesResponse into a DeliveryDatesModel.
 */
package app.delivery.dates

import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.models.DeliveryDatesResponse
import payment.delivery.model.DeliveryDatesModel

interface DeliveryDatesMapper {
    fun map(deliveryDatesResponse: DeliveryDatesResponse): DeliveryDatesModel
}
