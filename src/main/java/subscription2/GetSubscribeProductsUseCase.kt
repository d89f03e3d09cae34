/*
 * Builds a Single listing subscribe products for a publicId. It delegates to
 * SubscriptionApi.listProducts and hands the injected scheduler to o.
 */
package subscription2

import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO
import app.subscription.api.SubscriptionApi

class GetSubscribeProductsUseCase(
    private var repository: SubscriptionApi,
    val scheduler: Scheduler,
) : SingleFactory<List<SubscribeProductVO?>?, GetSubscribeProductsUseCase.Params> {

    /**
     * The publicId is forwarded unchanged as the sole API argument.
     */
    data class Params(val publicId: String)

    override fun create(param: Params): Single<List<SubscribeProductVO?>?> {
        return repository.listProducts(param.publicId)
            .o(scheduler)
    }
}
