/*
 * Exposes the repository's subscription summaries as a ListRecommendationResponse Single, passed
 * through o with the injected scheduler.
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.ListRecommendationResponse

class FetchSubscriptionUseCase(
    private var repository: SubscriptionApi,
    val scheduler: Scheduler
) : SingleFactory<ListRecommendationResponse, Unit>
{
    /**
     * Takes Unit because the call needs no input, so callers pass Unit to create.
     */
    override fun create(params: Unit): Single<ListRecommendationResponse> =
        repository.getSubscriptionsSummaries()
            .o(scheduler)
}
