/*
 * Fetches billing info for one public id as a DeliveriesResponse Single, passed through o with the
 * injected scheduler.
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.DeliveriesResponse

class GetSubscriptionUseCase2(
    private var repository: SubscriptionApi,
    val scheduler: Scheduler
) : SingleFactory<DeliveriesResponse, GetSubscriptionUseCase2.Params> {

    override fun create(params: Params): Single<DeliveriesResponse> =
        repository.getBillingInfo(public_id = params.publicId)
            .o(scheduler)

    data class Params(val publicId: String)
}
