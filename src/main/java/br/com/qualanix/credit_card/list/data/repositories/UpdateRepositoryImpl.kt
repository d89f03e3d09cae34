/*
 * Marks a card as the user's main card by sending an update to the card API, keyed by the user's
 * email and the card id. The outcome is reported as a Result, and any exception becomes a Failure
 * with a BusinessException.
 */
package br.com.qualanix.credit_card.list.data.repositories

import api.creditcard.CreditCardApi
import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.credit_card.list.data.models.UpdateMainCreditCardRequest
import br.com.qualanix.foundation.user.domain.UserModel
import app.user.usecase.UserCountUpdater
import domain.result.Result

class UpdateRepositoryImpl(private val service: CreditCardApi) : UserCountUpdater {

    override suspend fun updateCount(model: UserModel, cardId: Int): Result<Unit> {
        return try {
            // The request is built with its defaults, while the email and card id travel as
            // separate parameters.
            val request = UpdateMainCreditCardRequest()

            service.updateMainCreditCard(
                email = model.email,
                creditCardId = cardId,
                request = request
            )

            Result.Success(Unit)
        } catch (exception: Exception) {
            Result.Failure(BusinessException())
        }
    }
}
