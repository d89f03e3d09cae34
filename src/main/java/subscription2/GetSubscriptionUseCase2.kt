package subscription2

import app.subscription.api.SubscriptionApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.DeliveriesResponse

/**
 * Calls getBillingInfo, passing publicId as public_id, and returns its DeliveriesResponse.
 */
class GetSubscriptionUseCase2(
    private var repository: SubscriptionApi,
    val scheduler: i_2
) : SingleFactory<DeliveriesResponse, GetSubscriptionUseCase2.Params> {

    override fun create(params: Params): j_2<DeliveriesResponse> =
        repository.getBillingInfo(public_id = params.publicId)
            .o(scheduler)

    data class Params(val publicId: String)
}
