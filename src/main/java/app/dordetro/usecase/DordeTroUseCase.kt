/*
 * Passes the card registration model and the loaded user to UserUpdater.update, and returns that
 * call's Result unchanged.
 */
package app.dordetro.usecase

import app.payment.CreditCardRegisterModel
import app.user.UserUpdater
import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.foundation.user.domain.LoggedUserUseCase
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import domain.result.Result

class DordeTroUseCase(
    userRepository: UserRepository,
    private val repository: UserUpdater
) : LoggedUserUseCase<CreditCardRegisterModel, Unit>(userRepository) {

    override suspend fun onUserLoaded(params: CreditCardRegisterModel?, userModel: UserModel): Result<Unit> {
        // A null params skips the updater and yields a Failure that wraps a new BusinessException.
        return params?.let {
            repository.update(userModel, it)
        } ?: Result.Failure(BusinessException())
    }
}
