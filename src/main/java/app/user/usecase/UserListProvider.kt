package app.user.usecase

import creditcard.model.CreditCardData
import br.com.qualanix.foundation.user.domain.UserModel
import domain.result.Result

/**
 * Interface to fetch the list of credit cards related to a user.
 */
interface UserListProvider {
    /**
     * Yields the user's credit cards, not users, wrapped in Result.
     */
    suspend fun fetchUserList(userModel: UserModel): Result<List<CreditCardData>>
}
