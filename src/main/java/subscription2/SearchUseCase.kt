/*
 * Passes the caller's search text to the repository's subscription-status call and returns a
 * ListRecommendationResponse Single through o with the injected scheduler.
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.ListRecommendationResponse

class SearchUseCase(
    private val repository: SubscriptionApi,
    private val scheduler: Scheduler
) : SingleFactory<ListRecommendationResponse, SearchUseCase.SearchParams> {

    override fun create(params: SearchParams): Single<ListRecommendationResponse> =
        repository.getSubscriptionStatus(params.search)
            .o(scheduler)

    /**
     * A plain class, not a data class, so two SearchParams with the same text are not equal.
     */
    class SearchParams(val search: String)
}
