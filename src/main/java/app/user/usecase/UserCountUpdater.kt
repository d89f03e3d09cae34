package app.user.usecase

import br.com.qualanix.foundation.user.domain.UserModel
import domain.result.Result

/**
 * Interface to update the user count.
 */
interface UserCountUpdater {
    /**
     * Applies the given count to the user; the outcome comes back as Result.
     */
    suspend fun updateCount(userModel: UserModel, countToBeApplied: Int): Result<Unit>
}
