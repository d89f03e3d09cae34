/*
 * Wraps SubscriptionApi.getSubscriptionInvoice for a single public id in a SingleFactory that
 * produces HomeSubscriptionResponse, and hands the injected scheduler to o.
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.HomeSubscriptionResponse

class FetchSubscriptionByPublicIdUseCase(
        private var repository: SubscriptionApi,
        val scheduler: Scheduler
) : SingleFactory<HomeSubscriptionResponse, FetchSubscriptionByPublicIdUseCase.Params> {
    override fun create(param: Params): Single<HomeSubscriptionResponse> {
        // subscribes on the injected scheduler
        return repository.getSubscriptionInvoice(param.publicId).o(scheduler)
    }

    /**
     * Only the public id is needed here, and no delivery id is involved.
     */
    data class Params(
            val publicId: String
    )
}
