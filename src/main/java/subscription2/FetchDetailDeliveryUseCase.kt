/*
 * Wraps a single SubscriptionApi call, pauseSubscription with the public id and delivery id, in a
 * SingleFactory whose Single is typed as SubscribeResponse. FetchDeliveryWithSuggestionsUseCase
 * runs it as its first step.
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import io.reactivex.schedulers.Schedulers

class FetchDetailDeliveryUseCase(
        private var repository: SubscriptionApi,
        val scheduler: Scheduler
): SingleFactory<SubscribeResponse, FetchDetailDeliveryUseCase.Params> {
    override fun create(param: Params): Single<SubscribeResponse> {
        // subscribes on Schedulers.io(), not on the injected one
        return repository.pauseSubscription(param.publicId, param.deliveryId).subscribeOn(
                Schedulers.io()
        )
    }

    /**
     * The field order, publicId then deliveryId, matches the argument order of pauseSubscription.
     */
    data class Params(
            val publicId: String,
            val deliveryId: String
    )
}
