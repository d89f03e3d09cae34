/*
 * Adds product variants to a delivery, then emits that delivery's refreshed details as a
 * SubscribeResponse. The addVariants call is subscribed on the io scheduler. Only after it
 * completes is the fetch Single subscribed, also on io. An error from addVariants ends the chain
 * before any fetch runs.
 */
package br.com.qualanix.qualanix.domain.subscription.usecase

import app.subscription.api.SubscriptionApi
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import subscription2.FetchDetailDeliveryUseCase

class AddConsumableUseCase(
    private var repository: SubscriptionApi,
    private var fetchDetailDeliveryUseCase: FetchDetailDeliveryUseCase
) : SingleFactory<SubscribeResponse, AddConsumableUseCase.Params> {

    override fun create(param: Params): Single<SubscribeResponse> {
        return repository.addVariants(
            param.publicId,
            param.deliveryId,
            param.listProduct
        )
            .subscribeOn(Schedulers.io())
            .andThen(Single.defer { fetchDetailDeliveryUseCase.create(
                FetchDetailDeliveryUseCase.Params(
                    publicId = param.publicId,
                    deliveryId = param.deliveryId
                )
            ).subscribeOn(Schedulers.io()) })
    }

    data class Params(val publicId: String,
                      val deliveryId: String,
                      val listProduct: List<VariantResponse> )

}
