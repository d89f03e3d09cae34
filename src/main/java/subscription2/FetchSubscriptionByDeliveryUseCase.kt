/*
 * Wraps SubscriptionApi.getSubscriptionDetails for a public id and delivery id in a SingleFactory
 * that produces DeliveriesDateResponse, and hands the Single and the injected scheduler to o.
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.DeliveriesDateResponse

class FetchSubscriptionByDeliveryUseCase(
        private var repository: SubscriptionApi,
        val scheduler: Scheduler
) : SingleFactory<DeliveriesDateResponse, FetchSubscriptionByDeliveryUseCase.Params> {
    override fun create(param: Params): Single<DeliveriesDateResponse> {
        // subscribes on the injected scheduler
        return repository.getSubscriptionDetails(param.publicId, param.deliveryId).o(scheduler)
    }

    /**
     * Declared with deliveryId first and publicId second, the reverse of the call's argument
     * order. Positional construction must follow this order, or the ids are swapped.
     */
    data class Params(
            val deliveryId: String,
            val publicId: String
    )
}
