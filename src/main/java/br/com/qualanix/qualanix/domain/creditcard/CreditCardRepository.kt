/*
 * Credit card operations for a user, returned as RxJava Singles that each emit one result or an
 * error: list, add, update by id and delete by id.
 */
package br.com.qualanix.qualanix.domain.creditcard

import io.reactivex.Single
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO

interface CreditCardRepository {

    fun getCreditCards(user: String): Single<List<CreditCardVO>>

    fun addCreditCard(user: String, cardPaymentRequest: CardPaymentRequest): Single<CreditCardVO>

    fun updateCreditCard(
        user: String,
        id: Int,
        updateCreditCardRequest: UpdateCreditCardRequest
    ): Single<CreditCardVO>

    fun deleteCreditCard(user: String, id: Int): Single<Any>

}
