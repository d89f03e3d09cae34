/*
 * Splits a DeliveryDateRequestModel into its estimated date and delivery id and passes both to
 * CatalogApi.updateDeliveryDate. It returns that Result, and turns thrown errors into Failures.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.domain.use_cases

import app.catalog.network.CatalogApi
import br.com.qualanix.base.domain.BusinessException
import domain.result.requireParams
import domain.result.Result
import domain.result.UseCase
import payment.delivery.model.DeliveryDateRequestModel

class UpdateDeliveryDateUseCase(private val deliveryRepository: CatalogApi) :
    UseCase<DeliveryDateRequestModel, Unit> {
    override suspend fun invoke(params: DeliveryDateRequestModel?): Result<Unit> {
        return try {
            // requireParams yields the non-null model, and anything it throws is caught below.
            val deliveryDatesParam = requireParams(params)

            val result = deliveryRepository.updateDeliveryDate(
                estimatedDeliveryDate = deliveryDatesParam.estimatedDeliveryDate,
                deliveryId = deliveryDatesParam.deliveryId
            )
            result
        } catch (exception: BusinessException) {
            // A BusinessException is passed through unwrapped, so it is not nested inside another
            // BusinessException.
            Result.Failure(exception = exception)
        } catch (throwable: Throwable) {
            Result.Failure(exception = BusinessException(throwable))
        }
    }
}
