package app.user.usecase

import br.com.qualanix.foundation.user.domain.UserModel
import domain.result.Result

/**
 * Interface to update user points.
 */
interface UserPointsUpdater {
    /**
     * Applies the given points to the user; the outcome comes back as Result.
     */
    suspend fun updatePoints(userModel: UserModel, pointsToBeApplied: Int): Result<Unit>
}
