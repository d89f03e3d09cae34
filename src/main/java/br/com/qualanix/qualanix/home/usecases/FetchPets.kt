package br.com.qualanix.qualanix.home.usecases

import br.com.qualanix.qualanix.core.arch.domain.UseCase
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.core.user.UserManager
import network.error.ErrorMapper
import network.error.AppException
import model.PetsData
import repository.HomeRepository

class FetchPets (
    private val userManager: UserManager,
    private val homeRepository: HomeRepository,
    errorMapper: ErrorMapper
) : UseCase<Unit, PetsData>(errorMapper) {

    override suspend fun execute(params: Unit): UseCaseResult<PetsData> {
        return if (userManager.isLoggedIn()) {
            // safeCall is only reached when logged in. It wraps the repository call, and
            // errorMapper is passed to the base class.
            safeCall { homeRepository.fetchPets() }
        } else {
            // Without a logged-in user, fail without calling the repository
            UseCaseResult.Failure(AppException())
        }
    }
}
