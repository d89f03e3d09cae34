/*
 * Adds a card for a user and returns the refreshed card list. The request is built from the email
 * and local card model and sent on the injected scheduler. On success it is chained into
 * FetchCardsUseCase, whose load runs on the IO scheduler.
 */
package subscription

import rx.Scheduler
import rx.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.creditcard.CardPaymentRequest
import br.com.qualanix.qualanix.domain.creditcard.CreditCardRepository
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO

class FetchCreditCardsUseCase constructor(
    private var repository: CreditCardRepository,
    private var fetchCreditCardUseCase: FetchCardsUseCase,
    val scheduler: Scheduler

) : SingleFactory<List<CreditCardVO>, FetchCreditCardsUseCase.Params> {

    data class Params(val email: String, val creditCard: LocalCreditCardModel)

    override fun create(param: Params): Single<List<CreditCardVO>> {
        val request = CardPaymentRequest(param.email, param.creditCard)
        /**
         * If adding fails, the error flows down the chain and the list is never fetched.
         */
        return repository.addCreditCard(param.email, request)
            .subscribeOn(scheduler)
            .flatMap {
                // After adding, reload the user's full card list
                fetchCreditCardUseCase.create(FetchCardsUseCase.Params(param.email))
            }
    }
}
