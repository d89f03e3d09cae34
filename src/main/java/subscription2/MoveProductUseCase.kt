package subscription2

import app.subscription.api.SubscriptionApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.request.MoveProductRequest
import br.com.qualanix.qualanix.domain.subscription.response.DeliveriesResponse

/**
 * Sends the move request for publicId, which goes to the API as externalId.
 */
class MoveProductUseCase(
    private var repository: SubscriptionApi,
    val scheduler: i_2
) : SingleFactory<DeliveriesResponse, MoveProductUseCase.Params> {

    override fun create(params: Params): j_2<DeliveriesResponse> {
        return repository.moveProduct(externalId = params.publicId, moveProductRequest = params.moveProductRequest)
            .o(scheduler)
    }


    /**
     * moveProductRequest is forwarded as is. This class never reads or changes it.
     */
    data class Params(val publicId: String, val moveProductRequest: MoveProductRequest)
}
