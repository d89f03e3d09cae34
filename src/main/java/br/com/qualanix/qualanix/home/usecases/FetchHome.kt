/*
 * execute switches to dispatcher and runs the repository call inside safeCall from the UseCase
 * base, which yields a UseCaseResult. errorMapper is only passed on to that base.
 */
package br.com.qualanix.qualanix.home.usecases

import br.com.qualanix.qualanix.core.arch.domain.UseCase
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.core.user.UserManager
import homemodel.HomeData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.error.ErrorMapper
import repository.HomeRepository

/** The home's sections: the signed-in user's home, or the guests' home, fetched on [dispatcher]. */
class FetchHome(
    private val userManager: UserManager,
    private val homeRepository: HomeRepository,
    private val dispatcher: CoroutineDispatcher,
    errorMapper: ErrorMapper
) : UseCase<Unit, HomeData>(errorMapper) {

    override suspend fun execute(params: Unit): UseCaseResult<HomeData> = withContext(dispatcher) {
        safeCall {
            // isLoggedIn is checked first, so getUserId is called only for a signed-in user; a
            // guest passes null.
            homeRepository.fetchHome(if (userManager.isLoggedIn()) userManager.getUserId() else null)
        }
    }
}
