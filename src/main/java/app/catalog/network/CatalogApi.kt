package app.catalog.network

import domain.result.Result
import payment.delivery.model.DeliveryDatesModel

/**
 * A delivery's dates and their change; both calls wrap their outcome in Result. On success, updateDeliveryDate
 * yields only Unit.
 */
interface CatalogApi {
    suspend fun getDeliveryDates(deliveryId: String): Result<DeliveryDatesModel>
    suspend fun updateDeliveryDate(estimatedDeliveryDate: String, deliveryId: String): Result<Unit>
}
