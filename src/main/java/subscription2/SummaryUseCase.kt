/*
 * Fetches the summary for one public id and delivery id as a SummaryResponse Single, subscribed on
 * Schedulers.io().
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.SummaryResponse
import io.reactivex.schedulers.Schedulers

class SummaryUseCase(
    private var repository: SubscriptionApi,
    val scheduler: Scheduler
): SingleFactory<SummaryResponse, SummaryUseCase.Params>{

    override fun create(params: Params): Single<SummaryResponse> {
        // Params.deliveryId is sent as the repository's contractId argument.
        return repository.getSummary(externalId = params.publicId, contractId = params.deliveryId)
            .subscribeOn(Schedulers.io())
    }

    data class Params(val publicId: String, val deliveryId: String)
}
