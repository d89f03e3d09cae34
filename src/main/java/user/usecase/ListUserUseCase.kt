/*
 * After the LoggedUserUseCase base loads the logged user, fetches that user's CreditCardData list
 * from UserListProvider.
 */
package user.usecase

import br.com.qualanix.foundation.user.domain.LoggedUserUseCase
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import creditcard.model.CreditCardData
import app.user.usecase.UserListProvider

class ListUserUseCase(
    userRepository: UserRepository,
    private val listRepository: UserListProvider
) : LoggedUserUseCase<Void?, List<CreditCardData>>(userRepository) {

    /**
     * The Void? parameter carries nothing and is ignored; the result type comes from
     * fetchUserList.
     */
    override suspend fun onUserLoaded(params: Void?, model: UserModel) =
        listRepository.fetchUserList(model)
}
