/*
 * Loads a user's credit cards by email. Unlike the other card use cases here, it takes no
 * scheduler and always subscribes on IoSchedulerProvider.io().
 */
package subscription

import rx.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.creditcard.CreditCardRepository
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO
import schedulers.IoSchedulerProvider

class FetchCardsUseCase constructor(
    private var repository: CreditCardRepository
) : SingleFactory<List<CreditCardVO>, FetchCardsUseCase.Params> {

    data class Params(val email: String)


    /**
     * Nothing runs until the returned Single is subscribed.
     */
    override fun create(param: Params): Single<List<CreditCardVO>> {
        return repository.getCreditCards(param.email)
            .subscribeOn(IoSchedulerProvider.io())
    }
}
