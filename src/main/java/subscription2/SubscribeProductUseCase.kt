/*
 * Looks up a product by SKU for one public id and returns it as a SubscribeProductVO Single,
 * passed through o with the injected scheduler.
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO

class SubscribeProductUseCase(
    private var repository: SubscriptionApi,
    val scheduler: Scheduler
): SingleFactory<SubscribeProductVO, SubscribeProductUseCase.Params>{

    override fun create(params: Params): Single<SubscribeProductVO> {
        // The public id goes to the repository's externalId argument.
        return repository.getProductBySku(sku= params.sku, externalId = params.publicId)
            .o(scheduler)
    }

    data class Params(val publicId: String, val sku: String)
}
