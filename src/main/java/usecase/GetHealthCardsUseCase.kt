package usecase

import app.prime.model.HealthCardModel
import br.com.qualanix.foundation.user.domain.LoggedUserUseCase
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import domain.result.Result
import repository.HealthCardsRepository

/**
 * Loads the health cards of the logged-in member's pets, by the user's public id.
 */
class GetHealthCardsUseCase(
    userRepository: UserRepository,
    private val healthCardsRepository: HealthCardsRepository
) : LoggedUserUseCase<Unit, List<HealthCardModel>>(userRepository) {

    override suspend fun onUserLoaded(params: Unit?, user: UserModel): Result<List<HealthCardModel>> =
        healthCardsRepository.getHealthCards(user.publicId)
}
