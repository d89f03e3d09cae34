package usecase

import app.prime.model.PrimeModel
import br.com.qualanix.foundation.user.domain.LoggedUserUseCase
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import domain.result.Result
import repository.PrimeRepository

/**
 * Loads the Prime home of the logged-in member, by the user's public id.
 */
class GetPrimeUseCase(
    userRepository: UserRepository,
    private val primeRepository: PrimeRepository
) : LoggedUserUseCase<Unit, PrimeModel>(userRepository) {

    override suspend fun onUserLoaded(params: Unit?, user: UserModel): Result<PrimeModel> =
        primeRepository.getPrime(user.publicId)
}
