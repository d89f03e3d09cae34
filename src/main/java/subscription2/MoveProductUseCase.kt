/*
 * Sends a move-product request for one public id and returns the resulting DeliveriesResponse
 * Single, passed through o with the injected scheduler.
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.request.MoveProductRequest
import br.com.qualanix.qualanix.domain.subscription.response.DeliveriesResponse

class MoveProductUseCase(
    private var repository: SubscriptionApi,
    val scheduler: Scheduler
) : SingleFactory<DeliveriesResponse, MoveProductUseCase.Params> {

    override fun create(params: Params): Single<DeliveriesResponse> {
        return repository.moveProduct(externalId = params.publicId, moveProductRequest = params.moveProductRequest)
            .o(scheduler)
    }


    /**
     * Params carries the request body as the caller built it, and create forwards it to the
     * repository without changes.
     */
    data class Params(val publicId: String, val moveProductRequest: MoveProductRequest)
}
