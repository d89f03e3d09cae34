package subscription2

import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import le.a_2
import app.subscription.api.SubscriptionApi

class SubscribeUseCase(
    private var repository: SubscriptionApi,
    val scheduler: i_2,
) : SingleFactory<SubscribeResponse?, SubscribeUseCase.Params> {

    data class Params(
        val publicId: String,
        val deliveryId: String,
    )

    override fun create(param: Params): j_2<SubscribeResponse?> {
        /**
         * Sends both ids to cancelSubscription. Here o receives a_2.b(), not the scheduler field,
         * and the response may be null.
         */
        return repository.cancelSubscription(param.publicId, param.deliveryId)
            .o(a_2.b())
    }
}
