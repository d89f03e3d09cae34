package app.catalog.network

import domain.result.Result2
import payment.delivery.model.DeliveryDatesModel

/**
 * A delivery's dates and their change; both calls wrap their outcome in Result2. On success, updateDeliveryDate
 * yields only Unit.
 */
interface CatalogApi {
    suspend fun getDeliveryDates(deliveryId: String): Result2<DeliveryDatesModel>
    suspend fun updateDeliveryDate(estimatedDeliveryDate: String, deliveryId: String): Result2<Unit>
}
