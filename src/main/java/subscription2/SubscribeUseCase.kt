package subscription2

import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import io.reactivex.schedulers.Schedulers
import app.subscription.api.SubscriptionApi

class SubscribeUseCase(
    private var repository: SubscriptionApi,
    val scheduler: Scheduler,
) : SingleFactory<SubscribeResponse?, SubscribeUseCase.Params> {

    data class Params(
        val publicId: String,
        val deliveryId: String,
    )

    override fun create(param: Params): Single<SubscribeResponse?> {
        /**
         * Sends both ids to cancelSubscription. Here o receives Schedulers.io(), not the scheduler field,
         * and the response may be null.
         */
        return repository.cancelSubscription(param.publicId, param.deliveryId)
            .o(Schedulers.io())
    }
}
