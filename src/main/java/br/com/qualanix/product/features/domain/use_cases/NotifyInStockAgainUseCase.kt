/*
 * Asks the in-stock notifier to watch a sku, once the LoggedUserUseCase base has loaded the user
 * and called onUserLoaded with that user's model.
 */
package br.com.qualanix.product.features.domain.use_cases

import services.InStockNotifier
import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.foundation.user.domain.LoggedUserUseCase
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import domain.result.requireParams
import domain.result.Result
import kotlin.coroutines.cancellation.CancellationException

class NotifyInStockAgainUseCase(
    userRepository: UserRepository,
    private val notifyInStockAgain: InStockNotifier,
) : LoggedUserUseCase<String, Unit>(userRepository) {

    override suspend fun onUserLoaded(
        sku: String?,
        model: UserModel,
    ): Result<Unit> {
        try {
            // Any throw from checking the sku or from notify is caught below and returned as a
            // failure.
            val validSku = requireParams(sku)
            notifyInStockAgain.notify(validSku)
            return Result.Success(Unit)
        } catch (error: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // becoming a business failure.
            if (error is CancellationException) throw error
            return Result.Failure(BusinessException(error))
        }
    }
}
