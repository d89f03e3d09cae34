/*
 * Updates one stored credit card through CreditCardRepository, then fetches the email's card list
 * from the same repository and returns that list. Each repository result is passed through o with
 * the injected scheduler. The fetch is started only inside the lambda given to f, after the update
 * call has been made.
 */
package br.com.qualanix.qualanix.domain.subscription.usecase

import br.com.qualanix.qualanix.core.base.UseCase
import br.com.qualanix.qualanix.domain.creditcard.CreditCardRepository
import br.com.qualanix.qualanix.domain.creditcard.UpdateCreditCardRequest
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO
import io.reactivex.rxjava3.core.Scheduler
import mo.j_2

class PreferencesCreditCardUseCase (
    private var repository: CreditCardRepository,
    val scheduler: Scheduler
): UseCase<List<CreditCardVO>, PreferencesCreditCardUseCase.Params> {

    /**
     * The lambda ignores the update's own result, so only the list from fetchCreditCards reaches
     * the caller.
     */
    override fun execute(param: Params): j_2<List<CreditCardVO>> {
        return repository.updateCreditCard(
            param.email,
            param.cardId,
            request = param.updateCreditCardRequest
        )
            .o(scheduler)
            .f { repository.fetchCreditCards(param.email).o(scheduler) }
    }

    /**
     * email keys both the update and the list fetch. cardId and updateCreditCardRequest are sent
     * only to the update.
     */
    data class Params(
        val publicId: String,
        val email: String,
        val cardId: Int,
        val updateCreditCardRequest: UpdateCreditCardRequest,
    )

}
