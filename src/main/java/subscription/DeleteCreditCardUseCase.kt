/*
 * Deletes a card by email and card id, running the repository call on the injected scheduler.
 */
package subscription

import rx.Scheduler
import rx.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.creditcard.CreditCardRepository

class DeleteCreditCardUseCase constructor(
    private var repository: CreditCardRepository,
    val scheduler: Scheduler

) : SingleFactory<Any, DeleteCreditCardUseCase.Params> {

    data class Params(val email: String, val cardId: Int)

    /**
     * The value type is Any, so callers learn only whether the delete succeeded.
     */
    override fun create(param: Params): Single<Any> {
        return repository.deleteCreditCard(param.email, param.cardId)
            .subscribeOn(scheduler)
    }
}
