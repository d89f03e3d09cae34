/*
 * Moves one delivery of a subscription to a new date through MergeDeliveriesService and returns
 * the reply as a UseCaseResult of SubscribeResponse, not PreferencesResponse. safeCall from the
 * UseCase base, which receives errorMapper, wraps the service call.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.domain

import br.com.qualanix.qualanix.core.arch.domain.UseCase
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import network.error.ErrorMapper
import mergedeliveries.MergeDeliveriesService
import mergedeliveries.UpdateDeliveryDateBody

class MergeUpdateDeliveryDateUseCase(
    private val mergeDeliveriesService: MergeDeliveriesService,
    errorMapper: ErrorMapper
) : UseCase<MergeUpdateDeliveryDateUseCase.Params, SubscribeResponse>(errorMapper) {
    override suspend fun execute(params: Params): UseCaseResult<SubscribeResponse> = safeCall {
        mergeDeliveriesService.updateDeliveryDate(
            publicId = params.publicId,
            deliveryId = params.deliveryId,
            updateDeliveryDate = UpdateDeliveryDateBody(params.updateDeliveryDate)
        )
    }

    data class Params(val publicId: String, val deliveryId: String, val updateDeliveryDate: String)
}
