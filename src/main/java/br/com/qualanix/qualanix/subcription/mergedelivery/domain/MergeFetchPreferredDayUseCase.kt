/*
 * Reads the preferred delivery day stored for one subscription through MergeDeliveriesService.
 * Inside safeCall from the UseCase base, the service reply becomes a UseCaseResult of
 * PreferencesResponse.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.domain

import br.com.qualanix.qualanix.core.arch.domain.UseCase
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import network.error.ErrorMapper
import mergedeliveries.MergeDeliveriesService

class MergeFetchPreferredDayUseCase(
    private val mergeDeliveriesService: MergeDeliveriesService,
    errorMapper: ErrorMapper
) : UseCase<MergeFetchPreferredDayUseCase.Params, PreferencesResponse>(errorMapper) {
    override suspend fun execute(params: Params): UseCaseResult<PreferencesResponse> = safeCall {
        mergeDeliveriesService.fetchPreferredDay(
            publicId = params.publicId
        )
    }

    /**
     * Only publicId is needed, and execute builds no request body, unlike the change-day and
     * update-date use cases.
     */
    data class Params(val publicId: String)
}
