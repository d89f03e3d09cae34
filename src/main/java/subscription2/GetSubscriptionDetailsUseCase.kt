package subscription2

import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.PreferredDeliveryDayResponse
import app.subscription.api.SubscriptionApi

class GetSubscriptionDetailsUseCase(
    private var repository: SubscriptionApi,
    val scheduler: i_2,
) : SingleFactory<PreferredDeliveryDayResponse?, GetSubscriptionDetailsUseCase.Params> {

    data class Params(val publicId: String)

    override fun create(param: Params): j_2<PreferredDeliveryDayResponse?> {
        /**
         * Reads getSubscriptionOrder by publicId and emits a nullable
         * PreferredDeliveryDayResponse. The injected scheduler is passed to o.
         */
        return repository.getSubscriptionOrder(param.publicId)
            .o(scheduler)
    }
}
