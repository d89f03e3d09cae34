package app.user.usecase

import br.com.qualanix.foundation.user.domain.UserModel
import domain.result.Result2

/**
 * Interface to update the user count.
 */
interface UserCountUpdater {
    /**
     * Applies the given count to the user; the outcome comes back as Result2.
     */
    suspend fun updateCount(userModel: UserModel, countToBeApplied: Int): Result2<Unit>
}
