/*
 * Changes a product in a subscription event through SubscriptionRepository.updateProduct. It then
 * reloads the delivery detail with FetchDetailDeliveryUseCase and returns that as the
 * SubscribeResponse. Both the repository result and the reloaded detail pass through o with the
 * injected scheduler, and the reload is started only inside the lambda given to f.
 */
package br.com.qualanix.qualanix.domain.subscription.usecase

import br.com.qualanix.qualanix.core.base.UseCase
import br.com.qualanix.qualanix.domain.subscription.response.ConsumableResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import io.reactivex.rxjava3.core.Scheduler
import mo.j_2
import repository.SubscriptionRepository
import requests.UpdateProductRequest

class UpdateProductQuantityUseCase(
    private var repository: SubscriptionRepository,
    private var fetchDetailDeliveryUseCase: FetchDetailDeliveryUseCase,
    val scheduler: Scheduler
) : UseCase<SubscribeResponse, UpdateProductQuantityUseCase.Params> {

    /**
     * The lambda names the ConsumableResponse from the update as _ and discards it, so the caller
     * receives the reloaded delivery instead.
     */
    override fun execute(param: Params): j_2<SubscribeResponse> {
        return repository.updateProduct(
            publicId = param.publicId,
            eventId = param.eventId,
            request = param.updateProductRequest
        )
            .o(scheduler)
            .f { _: ConsumableResponse ->
                fetchDetailDeliveryUseCase.execute(
                    FetchDetailDeliveryUseCase.Params(
                        param.publicId,
                        param.deliveryId
                    )
                )
                    .o(scheduler)
            }
    }

    /**
     * eventId targets the product update, while deliveryId is used only for the follow-up detail
     * fetch. publicId is sent to both calls.
     */
    data class Params(
        val publicId: String,
        val eventId: String,
        val deliveryId: String,
        val updateProductRequest: UpdateProductRequest
    )
}
