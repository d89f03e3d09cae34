package subscription2

import app.subscription.api.SubscriptionApi
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO

/**
 * Unlike most sibling use cases, no scheduler is injected, and o is given le.a_2.b().
 */
class ContractProductUseCase(
        private var repository: SubscriptionApi
): SingleFactory<SubscribeProductVO, ContractProductUseCase.Params>{

    override fun create(params: Params): j_2<SubscribeProductVO> {
        return repository.getSubscriptionProduct(contractId = params.contractId, externalId = params.publicId)
                .o(le.a_2.b())
    }

    /**
     * contractId is an Int here, while the other use cases carry their ids as strings.
     */
    data class Params(val publicId: String, val contractId: Int)
}
