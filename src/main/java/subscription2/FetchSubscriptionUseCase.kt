package subscription2

import app.subscription.api.SubscriptionApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.ListRecommendationResponse

/**
 * Takes no input. Unit only fills the SingleFactory parameter slot, so callers pass Unit.
 */
class FetchSubscriptionUseCase(
    private var repository: SubscriptionApi,
    val scheduler: i_2
) : SingleFactory<ListRecommendationResponse, Unit>
{
    override fun create(params: Unit): j_2<ListRecommendationResponse> =
        repository.getSubscriptionsSummaries()
            .o(scheduler)
}
