package subscription2

import app.subscription.api.SubscriptionApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.DeliveriesResponse

/**
 * Returns the DeliveriesResponse from getSubscriptionPayment, keyed only by the subscription's
 * publicId, with no delivery selected.
 */
class FetchSubscriptionDetailsUseCase(
        private var repository: SubscriptionApi,
        val scheduler: i_2
): SingleFactory<DeliveriesResponse, FetchSubscriptionDetailsUseCase.Params> {
    override fun create(param: Params): j_2<DeliveriesResponse> {
        // subscribes on the injected scheduler
        return repository.getSubscriptionPayment(param.publicId).o(scheduler)
    }
    data class Params(val publicId: String)
}
