/*
 * Changes the quantity of one consumable in a delivery and returns the service's response. The
 * call runs on the injected dispatcher inside safeCall, which comes from the UseCase base class
 * built with errorMapper, so the outcome comes back as a UseCaseResult.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.domain

import br.com.qualanix.qualanix.core.arch.domain.UseCase
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import errormapper.ErrorMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import productapi.ProductRequest
import subscriptionapi.SubscriptionDetailService

class UpdateProductUseCase(
    private val userManager: UserManager,
    private val subscriptionDetailService: SubscriptionDetailService,
    private val dispatchers: CoroutineDispatcher,
    errorMapper: ErrorMapper
) : UseCase<UpdateProductUseCase.Params, SubscribeResponse>(errorMapper) {

    override suspend fun execute(params: Params): UseCaseResult<SubscribeResponse> {
        return safeCall {
            // The switch to the dispatcher happens inside safeCall, so anything thrown on that
            // dispatcher reaches safeCall's handling.
            withContext(dispatchers) {
                subscriptionDetailService.updateProduct(
                    userManager.publicId,
                    params.deliveryId,
                    params.consumableId,
                    ProductRequest(params.quantity)
                )
            }
        }
    }

    /**
     * Only quantity goes into ProductRequest; the two ids pick the delivery and consumable in the
     * service call.
     */
    data class Params(
        val consumableId: String,
        val quantity: Int,
        val deliveryId: String
    )
}
