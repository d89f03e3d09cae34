package subscription2

import app.subscription.api.SubscriptionApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO

/**
 * Looks up one product by SKU for the given publicId, which the API receives as externalId.
 */
class SubscribeProductUseCase(
    private var repository: SubscriptionApi,
    val scheduler: i_2
): SingleFactory<SubscribeProductVO, SubscribeProductUseCase.Params>{

    override fun create(params: Params): j_2<SubscribeProductVO> {
        return repository.getProductBySku(sku= params.sku, externalId = params.publicId)
            .o(scheduler)
    }

    data class Params(val publicId: String, val sku: String)
}
