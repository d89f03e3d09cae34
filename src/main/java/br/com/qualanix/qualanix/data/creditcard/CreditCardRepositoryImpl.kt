/*
 * Implements CreditCardRepository by passing each call for a given email straight to
 * CreditCardService. Remove, create and update return the service's Single unchanged, while fetch
 * passes the service result through CreditCardMapper to produce the list of CreditCardVO.
 */
package br.com.qualanix.qualanix.data.creditcard

import br.com.qualanix.qualanix.domain.creditcard.CreateCreditCardRequest
import br.com.qualanix.qualanix.domain.creditcard.CreditCardRepository
import br.com.qualanix.qualanix.domain.creditcard.UpdateCreditCardRequest
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO
import mapping.CreditCardMapper
import reactive.Single

class CreditCardRepositoryImpl(
    private val creditCardService: CreditCardService,
    private val creditCardMapper: CreditCardMapper
) : CreditCardRepository {

    override fun removeCreditCard(email: String, cardId: Int): Single<Any> {
        return creditCardService.removeCreditCard(email, cardId)
    }

    override fun createCreditCard(
        email: String,
        createCreditCardRequest: CreateCreditCardRequest
    ): Single<CreditCardVO> {
        return creditCardService.createCreditCard(email, createCreditCardRequest)
    }

    override fun fetchCreditCard(email: String): Single<List<CreditCardVO>> {
        // Fetch is the only operation here that reshapes the service response, handing the fetched
        // value to creditCardMapper inside the Single's map.
        return creditCardService.fetchCreditCards(email).map { creditCardMapper.map(it) }
    }

    override fun updateCreditCard(
        email: String,
        cardId: Int,
        updateCreditCardRequest: UpdateCreditCardRequest
    ): Single<CreditCardVO> {
        return creditCardService.updateCreditCard(email, cardId, updateCreditCardRequest)
    }
}
