/*
 * Sends a new preferred delivery day for one subscription through MergeDeliveriesService and
 * returns the service reply as a UseCaseResult of PreferencesResponse. Callers build Params and
 * call execute from a coroutine. The constructor hands errorMapper to the UseCase base, whose
 * safeCall turns the block into that result.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.domain

import br.com.qualanix.qualanix.core.arch.domain.UseCase
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import network.error.ErrorMapper
import mergedeliveries.MergeDeliveriesService
import mergedeliveries.PreferredDayBody

class MergeChangeFavoriteDayUseCase(
    private val mergeDeliveriesService: MergeDeliveriesService,
    errorMapper: ErrorMapper
) : UseCase<MergeChangeFavoriteDayUseCase.Params, PreferencesResponse>(errorMapper) {
    override suspend fun execute(params: Params): UseCaseResult<PreferencesResponse> = safeCall {
        // Only the Int day is wrapped in PreferredDayBody; publicId goes to the service as its own
        // argument.
        mergeDeliveriesService.changeFavoriteDay(
            publicId = params.publicId,
            preferredDeliveryDay = PreferredDayBody(params.preferredDeliveryDay)
        )
    }

    data class Params(val publicId: String, val preferredDeliveryDay: Int)
}
