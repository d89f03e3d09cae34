package subscription2

import app.subscription.api.SubscriptionApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import le.a_2

class FetchDetailDeliveryUseCase(
        private var repository: SubscriptionApi,
        val scheduler: i_2
): SingleFactory<SubscribeResponse, FetchDetailDeliveryUseCase.Params> {
    override fun create(param: Params): j_2<SubscribeResponse> {
        // subscribes on the scheduler from le.a_2, not on the injected one
        return repository.pauseSubscription(param.publicId, param.deliveryId).o(
                a_2.b()
        )
    }

    /**
     * Here publicId comes first, matching the API argument order;
     * FetchDeliveryWithSuggestionsUseCase builds these Params positionally in that order.
     */
    data class Params(
            val publicId: String,
            val deliveryId: String
    )
}
