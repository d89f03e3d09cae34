/*
 * Deletes a single product by its id for the current user, then reloads a delivery through the
 * inherited fetchDelivery so the caller receives updated subscription data. The flow matches
 * DeleteProductAllDeliveriesUseCase; only the service call and its key differ.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.domain

import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import i7.SubscriptionDetailService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import u3.ErrorMapper

class DeleteProductUseCase(
    private val userManager: UserManager,
    private val subscriptionDetailService: SubscriptionDetailService,
    private val dispatchers: CoroutineDispatcher,
    errorMapper: ErrorMapper
) : FetchDetailDeliveryUseCase(
    userManager,
    subscriptionDetailService,
    dispatchers,
    errorMapper
) {

    data class Params(
        val productId: String,
        val deliveryId: String,
    )

    suspend fun execute(
        params: Params
    ) : UseCaseResult<SubscribeResponse> {
        /**
         * withContext suspends until the delete completes, so the reload below sees the removal;
         * if the delete throws, the fetch never runs.
         */
        withContext(dispatchers) {
            subscriptionDetailService.deleteProduct(userManager.publicId, params.productId)
        }
        return fetchDelivery(FetchDetailDeliveryUseCase.Params(params.deliveryId))
    }

}
