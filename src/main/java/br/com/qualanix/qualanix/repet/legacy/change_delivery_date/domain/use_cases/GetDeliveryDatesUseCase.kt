/*
 * Checks the delivery id and forwards it to CatalogApi.getDeliveryDates, returning that Result
 * unchanged.
 */
package br.com.qualanix.qualanix.repet.legacy.change_delivery_date.domain.use_cases

import app.catalog.network.CatalogApi
import br.com.qualanix.base.domain.BusinessException
import domain.result.requireParams
import domain.result.Result
import domain.result.UseCase
import payment.delivery.model.DeliveryDatesModel

class GetDeliveryDatesUseCase(
    private val deliveryRepository: CatalogApi
) :
    UseCase<String, DeliveryDatesModel> {

    override suspend fun invoke(params: String?): Result<DeliveryDatesModel> {
        return try {

            // Anything thrown by requireParams or the repository becomes a Failure. A
            // BusinessException is kept as it is, and any other Throwable is wrapped in one.
            val nequiParams = requireParams(params)

            deliveryRepository.getDeliveryDates(
                deliveryId = nequiParams
            )
        } catch (exception: BusinessException) {
            Result.Failure(exception)
        } catch (throwable: Throwable) {
            Result.Failure(exception = BusinessException(throwable))
        }
    }
}
