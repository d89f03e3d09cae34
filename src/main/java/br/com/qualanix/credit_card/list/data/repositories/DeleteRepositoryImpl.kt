/*
 * Deletes a card through the card API for the user's email and card id, wrapping the outcome in a
 * Result.
 */
package br.com.qualanix.credit_card.list.data.repositories

import api.creditcard.CreditCardApi
import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.foundation.user.domain.UserModel
import app.user.usecase.UserPointsUpdater
import domain.result.Result

class DeleteRepositoryImpl(private val service: CreditCardApi) : UserPointsUpdater {

    override suspend fun updatePoints(model: UserModel, cardId: Int): Result<Unit> = try {
        service.deleteCreditCard(model.email, cardId)
        Result.Success(Unit)
    } catch (exception: java.lang.Exception) {
        // Any exception becomes the same new BusinessException, so the original cause is not
        // passed on.
        Result.Failure(BusinessException())
    }
}
