package app.catalog.network

import domain.result.Result2
import payment.delivery.model.DeliveryDatesModel

/**
 * Both calls wrap their outcome in Result2. On success, postAction yields only Unit.
 */
interface CatalogApi {
    suspend fun fetchDetails(variantSku: String): Result2<DeliveryDatesModel>
    suspend fun postAction(variantSku: String, action: String): Result2<Unit>
}
