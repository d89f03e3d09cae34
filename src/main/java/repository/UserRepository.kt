package repository

import br.com.qualanix.foundation.user.domain.UserModel
import domain.result.Result

/**
 * The logged-in user's profile, for the boarding screens.
 */
interface UserRepository {

    suspend fun getUserProfile(): Result<UserModel>
}
