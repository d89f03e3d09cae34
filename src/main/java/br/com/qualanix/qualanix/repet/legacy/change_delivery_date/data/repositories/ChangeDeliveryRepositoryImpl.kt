/*
 * Adapts DeliveryService calls to the CatalogApi contract. Each call runs the service request and
 * returns the outcome as a Result. Fetched data is mapped through DeliveryDatesMapper, and any
 * thrown Exception is wrapped in a BusinessException and returned as Result.Failure, so callers
 * get failures as values.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.repositories

import app.catalog.network.CatalogApi
import app.delivery.dates.DeliveryDatesMapper
import service.DeliveryService
import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.qualanix.repet.legacy.change_delivery_date.data.models.DeliveryDateRequest
import domain.result.Result
import payment.delivery.model.DeliveryDatesModel

class ChangeDeliveryRepositoryImpl(
    private val service: DeliveryService,
    private val mapper: DeliveryDatesMapper,
) : CatalogApi {

    override suspend fun getDeliveryDates(deliveryId: String): Result<DeliveryDatesModel> =
        try {
            val response = service.getDeliveryDates(deliveryId)

            // Mapping runs inside the try, so an exception thrown by the mapper also becomes a
            // Failure.
            Result.Success(mapper.map(response))
        } catch (exception: Exception) {
            Result.Failure(exception = BusinessException(exception))
        }

    override suspend fun updateDeliveryDate(
        estimatedDeliveryDate: String,
        deliveryId: String
    ): Result<Unit> =
        try {
            // Only the estimated date goes into the request body; the delivery id is passed to the
            // service separately.
            service.updateDeliveryDate(
                deliveryDatesRequest = DeliveryDateRequest(
                    estimatedDeliveryDate = estimatedDeliveryDate
                ),
                deliveryId = deliveryId
            )
            Result.Success(Unit)
        } catch (exception: Exception) {
            Result.Failure(exception = BusinessException(exception))
        }
}
