/*
 * After the LoggedUserUseCase base loads the logged user, passes the given value and user model to
 * UserCountUpdater.updateCount and returns that result.
 */
package user.usecase

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.foundation.user.domain.LoggedUserUseCase
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import app.user.usecase.UserCountUpdater
import domain.result.Result

class UpdateUserUseCase(
    userRepository: UserRepository,
    private val updateRepository: UserCountUpdater
) : LoggedUserUseCase<Int, Unit>(userRepository) {
    override suspend fun onUserLoaded(points: Int?, model: UserModel): Result<Unit> {
        // With a null value, let is skipped and the elvis yields Failure(BusinessException); with
        // 3, updateCount(model, 3) runs.
        return points?.let {
            updateRepository.updateCount(model, it)
        } ?: Result.Failure(BusinessException())
    }
}
