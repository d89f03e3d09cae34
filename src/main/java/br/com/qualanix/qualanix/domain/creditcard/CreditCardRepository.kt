package br.com.qualanix.qualanix.domain.creditcard

import be.j_2
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO

interface CreditCardRepository {

    fun getCreditCards(user: String): j_2<List<CreditCardVO>>

    fun addCreditCard(user: String, cardPaymentRequest: CardPaymentRequest): j_2<CreditCardVO>

    fun updateCreditCard(
        user: String,
        id: Int,
        updateCreditCardRequest: UpdateCreditCardRequest
    ): j_2<CreditCardVO>

    fun deleteCreditCard(user: String, id: Int): j_2<Any>

}
