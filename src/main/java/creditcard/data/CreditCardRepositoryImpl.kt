/*
 * Implements CreditCardRepository by passing each call, with its email and card id unchanged,
 * straight to the Retrofit CreditCardService. Only the list call reshapes the response.
 */
package creditcard.data

import app.subscription.mapper.CreditCardMapper
import br.com.qualanix.qualanix.domain.creditcard.CardPaymentRequest
import br.com.qualanix.qualanix.domain.creditcard.CreditCardRepository
import br.com.qualanix.qualanix.domain.creditcard.UpdateCreditCardRequest

class CreditCardRepositoryImpl(private val creditCardService: CreditCardService, private val creditCardMapper: CreditCardMapper) : CreditCardRepository {

    /**
     * Goes through the service method named getCard, which is declared as an HTTP DELETE, so this
     * sends a DELETE request whose body is typed Any.
     */
    override fun deleteCreditCard(email: String, cardId: Int) =
        creditCardService.getCard(email = email, cardId = cardId)

    override fun addCreditCard(email: String, createCreditCardRequest: CardPaymentRequest) =
        creditCardService.createCard(email = email, request = createCreditCardRequest)

    override fun updateCreditCard(
        email: String,
        cardId: Int,
        updateCreditCardRequest: UpdateCreditCardRequest
    ) = creditCardService.updateCard(email = email, cardId = cardId, request = updateCreditCardRequest)

    /**
     * The lambda given to i hands the listed card responses to creditCardMapper.mapCreditCards, so
     * callers do not receive the raw CreditCardResponse2 values.
     */
    override fun getCreditCards(email: String) =
        creditCardService.listCards(email = email).i {
            creditCardMapper.mapCreditCards(it)
        }
}
