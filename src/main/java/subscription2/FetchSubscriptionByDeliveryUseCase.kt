package subscription2

import app.subscription.api.SubscriptionApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.DeliveriesDateResponse

/**
 * Loads the delivery dates for one delivery of a subscription through
 * SubscriptionApi.getSubscriptionDetails.
 */
class FetchSubscriptionByDeliveryUseCase(
        private var repository: SubscriptionApi,
        val scheduler: i_2
) : SingleFactory<DeliveriesDateResponse, FetchSubscriptionByDeliveryUseCase.Params> {
    override fun create(param: Params): j_2<DeliveriesDateResponse> {
        // subscribes on the injected scheduler
        return repository.getSubscriptionDetails(param.publicId, param.deliveryId).o(scheduler)
    }

    /**
     * Declares deliveryId first, but create passes publicId first to the API, so positional
     * construction must follow this declared order.
     */
    data class Params(
            val deliveryId: String,
            val publicId: String
    )
}
