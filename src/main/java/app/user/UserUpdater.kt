/*
 * Contract for a suspending update of a user together with card registration data, reporting the
 * outcome as a Result.
 */
package app.user

import app.payment.CreditCardRegisterModel
import br.com.qualanix.foundation.user.domain.UserModel
import domain.result.Result

interface UserUpdater {
    suspend fun update(user: UserModel, cardRegisterModel: CreditCardRegisterModel): Result<Unit>
}
