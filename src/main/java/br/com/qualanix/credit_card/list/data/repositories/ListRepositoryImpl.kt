/*
 * Fetches the user's cards from the card API by email and converts them with the card mapper,
 * returning them as a Result to the caller.
 */
package br.com.qualanix.credit_card.list.data.repositories

import api.creditcard.CreditCardApi
import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.foundation.user.domain.UserModel
import creditcard.model.CreditCardData
import creditcard.mapping.CreditCardMapper
import app.user.usecase.UserListProvider
import domain.result.Result

class ListRepositoryImpl(
    private val service: CreditCardApi,
    private val mapper: CreditCardMapper
) : UserListProvider {

    override suspend fun fetchUserList(model: UserModel): Result<List<CreditCardData>> {
        return try {
            val list = service.getCreditCards(model.email)
            // Mapping runs inside the try, so an exception thrown by the mapper also ends up as a
            // Failure.
            Result.Success(mapper.mapCreditCards(list))
        } catch (exception: Exception) {
            Result.Failure(BusinessException())
        }
    }

}
