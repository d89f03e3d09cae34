/*
 * Wraps the repository's subscription-schedule lookup as a SingleFactory: Params supplies both
 * ids, and create returns the MoveProductResponse Single after passing it through o with the
 * injected scheduler.
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.MoveProductResponse

class ConsumableUseCase(
        private var repository: SubscriptionApi,
        val scheduler: Scheduler
): SingleFactory<MoveProductResponse, ConsumableUseCase.Params>{

    override fun create(params: Params): Single<MoveProductResponse> {
       // Both ids are passed by name, so the order of fields in Params cannot mix them up.
       return repository.getSubscriptionSchedule(consumableId = params.consumableId, publicId =  params.publicId)
               .o(scheduler)
    }

    data class Params(val publicId: String, val consumableId: String)
}
