package subscription2

import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.ReasonsCancelSubscriptionResponse
import app.subscription.api.SubscriptionApi

class GetSubscriptionUseCase(
    private var repository: SubscriptionApi,
    val scheduler: i_2,
) : SingleFactory<ReasonsCancelSubscriptionResponse?, GetSubscriptionUseCase.Params> {

    data class Params(val publicId: String)

    /**
     * Looks up by publicId via getSubscriptionPlan. The emitted ReasonsCancelSubscriptionResponse
     * may be null, and the scheduler is handed to o.
     */
    override fun create(param: Params): j_2<ReasonsCancelSubscriptionResponse?> {
        return repository.getSubscriptionPlan(param.publicId)
            .o(scheduler)
    }
}
