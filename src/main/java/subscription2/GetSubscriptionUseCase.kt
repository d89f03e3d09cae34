package subscription2

import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.ReasonsCancelSubscriptionResponse
import app.subscription.api.SubscriptionApi

/**
 * Builds a Single from SubscriptionApi.getSubscriptionPlan for a publicId. The result is typed as
 * a nullable ReasonsCancelSubscriptionResponse, and the injected scheduler goes to o.
 */
class GetSubscriptionUseCase(
    private var repository: SubscriptionApi,
    val scheduler: Scheduler,
) : SingleFactory<ReasonsCancelSubscriptionResponse?, GetSubscriptionUseCase.Params> {

    /**
     * The publicId is forwarded unchanged to getSubscriptionPlan.
     */
    data class Params(val publicId: String)

    override fun create(param: Params): Single<ReasonsCancelSubscriptionResponse?> {
        return repository.getSubscriptionPlan(param.publicId)
            .o(scheduler)
    }
}
