/*
 * Loads one delivery's detail and its summary for the current user, then returns the detail with
 * the summary attached. Both service calls run one after the other on the injected dispatcher and
 * are keyed by the user's publicId and the given deliveryId. Any Exception from either call goes
 * to the inherited handleError instead of a Success.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.domain

import br.com.qualanix.qualanix.core.arch.domain.UseCase
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import errors.ErrorMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import subscriptiondetail.SubscriptionDetailService

open class FetchDetailDeliveryUseCase(
    private val userManager: UserManager,
    private val subscriptionDetailService: SubscriptionDetailService,
    private val dispatcher: CoroutineDispatcher,
    errorMapper: ErrorMapper,
) : UseCase<FetchDetailDeliveryUseCase.Params, SubscribeResponse>(errorMapper) {

    data class Params(
        val deliveryId: String
    )

    override suspend fun execute(parameters: Params): UseCaseResult<SubscribeResponse> {

        return try {
            val deliveryResponse =
                withContext(dispatcher) { subscriptionDetailService.fetchDeliveryDetail(userManager.publicId, parameters.deliveryId) }
            // Starts only after the detail call returns, so if the detail call throws, no summary
            // is fetched.
            val summary =
                withContext(dispatcher) { subscriptionDetailService.fetchDeliverySummary(userManager.publicId, parameters.deliveryId) }

            // Changes the detail response in place, so the single object returned in Success
            // carries both results.
            deliveryResponse.setSummary(summary)

            UseCaseResult.Success(deliveryResponse)
        } catch (e: Exception) {
            handleError(e)
        }
    }
}
