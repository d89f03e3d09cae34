package subscription2

import app.subscription.api.SubscriptionApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.HomeSubscriptionResponse

/**
 * Returns the HomeSubscriptionResponse from getSubscriptionInvoice; only the subscription's
 * publicId is needed, with no delivery id.
 */
class FetchSubscriptionByPublicIdUseCase(
        private var repository: SubscriptionApi,
        val scheduler: i_2
) : SingleFactory<HomeSubscriptionResponse, FetchSubscriptionByPublicIdUseCase.Params> {
    override fun create(param: Params): j_2<HomeSubscriptionResponse> {
        // subscribes on the injected scheduler
        return repository.getSubscriptionInvoice(param.publicId).o(scheduler)
    }

    data class Params(
            val publicId: String
    )
}
