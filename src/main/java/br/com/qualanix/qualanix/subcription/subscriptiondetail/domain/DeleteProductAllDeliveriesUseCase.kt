/*
 * Removes a product from all deliveries of a subscription contract for the current user, then
 * reloads one delivery so the caller gets the refreshed state. It extends
 * FetchDetailDeliveryUseCase with the same user manager, service and dispatcher, and returns
 * whatever the inherited fetchDelivery yields.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.domain

import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import i7.SubscriptionDetailService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import u3.ErrorMapper

class DeleteProductAllDeliveriesUseCase(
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
        val contractId: Int,
        val deliveryId: String,
    )

    suspend fun execute(
        params: Params
    ) : UseCaseResult<SubscribeResponse> {
        /**
         * The delete runs on the injected dispatcher and its return value is dropped; an exception
         * thrown here leaves execute before the fetch starts.
         */
        withContext(dispatchers) {
            subscriptionDetailService.deleteProductAllDeliveries(userManager.publicId, params.contractId)
        }
        return fetchDelivery(FetchDetailDeliveryUseCase.Params(params.deliveryId))
    }

}
