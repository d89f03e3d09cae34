package br.com.qualanix.collection.domain

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.foundation.user.domain.LoggedUserUseCase
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import presentation.SuspendRepository
import domain.result.Result
import domain.result.requireParams
import kotlin.coroutines.cancellation.CancellationException

class NotifyInStockUseCase(
    userRepository: UserRepository,
    private val notifyInStockAgain: SuspendRepository
) : LoggedUserUseCase<String, Unit>(userRepository) {
    /**
     * params is the SKU. Any exception thrown inside the block, from validating params or from the
     * repository, comes back as a Failure wrapping BusinessException, except cancellation, which propagates.
     */
    override suspend fun onUserLoaded(params: String?, model: UserModel): Result<Unit> {
        return kotlin.runCatching {
            val sku = requireParams(params)
            notifyInStockAgain.load(sku)
            Result.Success(Unit)
        }.getOrElse {
            if (it is CancellationException) throw it
            Result.Failure(BusinessException(it))
        }
    }
}
