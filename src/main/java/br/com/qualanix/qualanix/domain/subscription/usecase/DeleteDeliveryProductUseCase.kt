/*
 * Deletes one consumable from a subscription, then answers with the delivery's details fetched
 * again through FetchDetailDeliveryUseCase. The injected scheduler is passed through o to the
 * delete chain. It is passed again to the fetch chain built in the lambda given to f, which
 * ignores its argument and reads only Params.
 */
package br.com.qualanix.qualanix.domain.subscription.usecase

import br.com.qualanix.qualanix.core.base.UseCase
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import repository.SubscriptionRepository
import io.reactivex.rxjava3.core.Scheduler
import mo.j_2

class DeleteDeliveryProductUseCase(
    private var repository: SubscriptionRepository,
    private var fetchDetailDeliveryUseCase: FetchDetailDeliveryUseCase,
    val scheduler: Scheduler
) : UseCase<SubscribeResponse, DeleteDeliveryProductUseCase.Params> {

    override fun execute(param: Params): j_2<SubscribeResponse> {
            return repository.deleteDeliveryProduct(
                param.publicId,
                param.consumableId
            )
                .o(scheduler)
                .f { fetchDetailDeliveryUseCase.execute(
                    FetchDetailDeliveryUseCase.Request(
                        publicId = param.publicId,
                        deliveryId = param.deliveryId

                    )
                )
                    .o(scheduler) }
    }

    /**
     * The field order here differs from DeleteDeliveryProductAndCloseOrderUseCase.Params, where
     * deliveryId comes before consumableId. Positional construction must follow this order.
     */
    data class Params(val publicId: String,
                      val consumableId: String,
                         val deliveryId: String
    )

}
