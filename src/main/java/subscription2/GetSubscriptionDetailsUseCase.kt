package subscription2

import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.PreferredDeliveryDayResponse
import app.subscription.api.SubscriptionApi

/**
 * Builds a Single from SubscriptionApi.getSubscriptionOrder for a publicId. The result is typed as
 * a nullable PreferredDeliveryDayResponse, and the injected scheduler goes to o.
 */
class GetSubscriptionDetailsUseCase(
    private var repository: SubscriptionApi,
    val scheduler: Scheduler,
) : SingleFactory<PreferredDeliveryDayResponse?, GetSubscriptionDetailsUseCase.Params> {

    /**
     * The publicId is forwarded unchanged to getSubscriptionOrder.
     */
    data class Params(val publicId: String)

    override fun create(param: Params): Single<PreferredDeliveryDayResponse?> {
        return repository.getSubscriptionOrder(param.publicId)
            .o(scheduler)
    }
}
