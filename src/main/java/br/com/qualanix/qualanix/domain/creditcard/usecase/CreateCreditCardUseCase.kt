/*
 * Registers a credit card for an email, then answers with the card list fetched again for that
 * same email. The chain from repository.create is given the injected scheduler through o. It then
 * hands f a lambda that ignores its argument and calls FetchCreditCardUseCase, so the returned
 * list comes from that fetch.
 */
package br.com.qualanix.qualanix.domain.creditcard.usecase

import br.com.qualanix.qualanix.core.base.UseCase
import br.com.qualanix.qualanix.domain.creditcard.CreditCardRepository
import br.com.qualanix.qualanix.domain.creditcard.CreditCardRequest
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO
import io.reactivex.rxjava3.core.Scheduler
import mo.j_2

class CreateCreditCardUseCase(
    private var repository: CreditCardRepository,
    private var fetchCreditCardUseCase: FetchCreditCardUseCase,
    val scheduler: Scheduler
) : UseCase<List<CreditCardVO>, CreateCreditCardUseCase.Params> {

    override fun execute(param: Params): j_2<List<CreditCardVO>> {
        // The email is sent twice: as its own argument to create and inside the request body.
        val request = CreditCardRequest(email = param.email, creditCard = param.creditCard)
        return repository.create(param.email, request)
            .o(scheduler)
            .f { fetchCreditCardUseCase.execute(FetchCreditCardUseCase.Request(param.email)) }
    }

    data class Params(val email: String, val creditCard: LocalCreditCardModel)

}
