/*
 * Changes a contract's delivery period and then returns the refreshed delivery detail by reusing
 * the inherited fetch. The update runs on the injected dispatcher, and only after it finishes is
 * the parent's execute called with the delivery id, so the returned result always comes from the
 * reload.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.domain

import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import errormapper.ErrorMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import subscriptionapi.PeriodRequest
import subscriptionapi.SubscriptionDetailService

class UpdatePeriodUseCase(
    private val userManager: UserManager,
    private val subscriptionDetailService: SubscriptionDetailService,
    private val dispatchers: CoroutineDispatcher,
    errorMapper: ErrorMapper
) : FetchDetailDeliveryUseCase(userManager, subscriptionDetailService, dispatchers, errorMapper) {

    // Updates the period, then reloads the delivery detail.
    suspend fun execute(params: Params): UseCaseResult<SubscribeResponse> {
        // The update's return value is discarded, and an exception thrown here leaves execute
        // before the reload runs.
        withContext(dispatchers) {
            subscriptionDetailService.updatePeriod(
                userManager.publicId,
                params.contractId,
                PeriodRequest(
                    params.period,
                    params.date
                )
            )
        }
        // The parent's Params type is named explicitly because this class's own Params shadows it,
        // and this execute overloads the parent's rather than overriding it.
        return super.execute(FetchDetailDeliveryUseCase.Params(params.deliveryId))
    }

    data class Params(
        val contractId: Int,
        val deliveryId: String,
        val period: Int,
        val date: String
    )
}
