/*
 * Wraps SubscriptionApi.getSubscriptionPayment for a public id in a SingleFactory that produces
 * DeliveriesResponse. It hands the injected scheduler to o, as the other fetch use cases that keep
 * theirs do.
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.DeliveriesResponse

class FetchSubscriptionDetailsUseCase(
        private var repository: SubscriptionApi,
        val scheduler: Scheduler
): SingleFactory<DeliveriesResponse, FetchSubscriptionDetailsUseCase.Params> {
    override fun create(param: Params): Single<DeliveriesResponse> {
        // subscribes on the injected scheduler
        return repository.getSubscriptionPayment(param.publicId).o(scheduler)
    }
    /**
     * Because this is a data class, two Params with the same publicId are equal.
     */
    data class Params(val publicId: String)
}
