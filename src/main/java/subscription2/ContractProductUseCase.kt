/*
 * Turns a contract id and a public id into a Single of SubscribeProductVO by asking the repository
 * for the subscription product and passing it through o.
 */
package subscription2

import app.subscription.api.SubscriptionApi
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO

/**
 * Unlike most sibling use cases, no scheduler is injected, and o is given Schedulers.io().
 */
class ContractProductUseCase(
        private var repository: SubscriptionApi
): SingleFactory<SubscribeProductVO, ContractProductUseCase.Params>{

    override fun create(params: Params): Single<SubscribeProductVO> {
        // The public id is sent as the repository's externalId argument, and the Int contract id
        // is passed as is.
        return repository.getSubscriptionProduct(contractId = params.contractId, externalId = params.publicId)
                .o(io.reactivex.schedulers.Schedulers.io())
    }

    data class Params(val publicId: String, val contractId: Int)
}
