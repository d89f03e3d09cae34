/*
 * Fetches the periods of one contract for the current user on the injected dispatcher and returns
 * them as a UseCaseResult. Errors are handled by the inherited safeCall rather than a local
 * try/catch.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.domain

import br.com.qualanix.qualanix.core.arch.domain.UseCase
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.core.user.UserManager
import errors.ErrorMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import subscriptiondetail.PeriodsResponse
import subscriptiondetail.SubscriptionDetailService

class FetchPeriodsUseCase(
    private val userManager: UserManager,
    private val subscriptionDetailService: SubscriptionDetailService,
    private val dispatchers: CoroutineDispatcher,
    errorMapper: ErrorMapper
) : UseCase<FetchPeriodsUseCase.Params, PeriodsResponse>(errorMapper) {

    data class Params(
        val contractId: Int
    )

    override suspend fun execute(parameters: Params): UseCaseResult<PeriodsResponse> {

        return safeCall {
            // The dispatcher switch sits inside safeCall, because withContext rethrows a failure
            // from the service call into the caller and safeCall then receives it.
            withContext(dispatchers) {
                subscriptionDetailService.fetchPeriods(userManager.publicId, parameters.contractId)
            }
        }
    }
}
