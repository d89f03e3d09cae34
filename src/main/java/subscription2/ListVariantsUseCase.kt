/*
 * Lists a delivery's variants as a Single of VariantResponse items, built from the public id and
 * delivery id in Params.
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse

class ListVariantsUseCase(
    private var repository: SubscriptionApi,
    val scheduler: Scheduler
): SingleFactory<List<VariantResponse>, ListVariantsUseCase.Params>{

    override fun create(params: Params): Single<List<VariantResponse>> {
        return repository.getVariants(
            deliveryId = params.deliveryId,
            externalId = params.publicId
        )
                .subscribeOn(scheduler)
    }

    data class Params(
        val publicId: String,
        val deliveryId: String
    )
}
