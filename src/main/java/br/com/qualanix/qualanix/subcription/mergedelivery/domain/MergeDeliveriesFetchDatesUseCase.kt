/*
 * Fetches the delivery dates for one delivery of a subscription through MergeDeliveriesService,
 * with safeCall from the UseCase base turning the reply into a UseCaseResult of
 * DeliveryDatesResponse.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.domain

import br.com.qualanix.qualanix.core.arch.domain.UseCase
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import network.error.ErrorMapper
import mergedeliveries.DeliveryDatesResponse
import mergedeliveries.MergeDeliveriesService

class MergeDeliveriesFetchDatesUseCase(
    private val mergeDeliveriesService: MergeDeliveriesService,
    errorMapper: ErrorMapper
) : UseCase<MergeDeliveriesFetchDatesUseCase.Params, DeliveryDatesResponse>(errorMapper) {

    override suspend fun execute(params: Params): UseCaseResult<DeliveryDatesResponse> = safeCall {
        // The arguments are positional, so publicId must stay first and deliveryId second to match
        // fetchDates.
        mergeDeliveriesService.fetchDates(params.publicId, params.deliveryId)
    }

    data class Params(val publicId: String, val deliveryId: String)
}
