/*
 * Registers a credit card for a user. It first fetches a key from the API, then asks the resolver
 * for a string made from the card and that key. Finally it posts that string with the card's main
 * flag under the user's email.
 */
package br.com.qualanix.credit_card.register.data.repositories

import app.creditcard.api.CreditCardApi
import app.payment.CreditCardRegisterModel
import app.user.UserUpdater
import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.credit_card.register.data.models.RegisterRequest
import br.com.qualanix.foundation.user.domain.UserModel
import domain.result.Result
import lookup.StringResolver

class RegisterRepositoryImpl(
        private val encrypter: StringResolver,
        private val service: CreditCardApi
) : UserUpdater {

    override suspend fun update(
            model: UserModel,
            creditCard: CreditCardRegisterModel
    ): Result<Unit> {

        return try {
            // Suspends until the key arrives, without blocking the calling thread.
            val response = service.getEncryptionKey()
            val encrypted = encrypter.resolve(creditCard, response.key)
            val request = RegisterRequest(creditCard.main, encrypted)
            service.registerCard(model.email, request)
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Failure(BusinessException(e))
        }
    }

}
