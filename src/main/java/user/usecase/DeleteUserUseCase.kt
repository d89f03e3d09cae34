/*
 * After the LoggedUserUseCase base loads the logged user, passes the given points and user model
 * to UserPointsUpdater.updatePoints and returns that result.
 */
package user.usecase

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.foundation.user.domain.LoggedUserUseCase
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import app.user.usecase.UserPointsUpdater
import domain.result.Result

class DeleteUserUseCase(
    userRepository: UserRepository,
    private val deleteRepository: UserPointsUpdater
) : LoggedUserUseCase<Int, Unit>(userRepository) {
    override suspend fun onUserLoaded(points: Int?, model: UserModel): Result<Unit> {
        // With null points, let is skipped and the elvis yields Failure(BusinessException); with
        // 5, updatePoints(model, 5) runs.
        return points?.let {
            deleteRepository.updatePoints(model, it)
        } ?: Result.Failure(BusinessException())
    }
}
