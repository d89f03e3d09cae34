package app.user.usecase

import br.com.qualanix.foundation.user.domain.UserModel
import domain.result.Result2

/**
 * Interface to update user points.
 */
interface UserPointsUpdater {
    /**
     * Applies the given points to the user; the outcome comes back as Result2.
     */
    suspend fun updatePoints(userModel: UserModel, pointsToBeApplied: Int): Result2<Unit>
}
