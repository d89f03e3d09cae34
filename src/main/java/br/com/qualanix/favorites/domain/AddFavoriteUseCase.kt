/*
 * Adds one SKU to favorites. onUserLoaded checks the SKU with requireParams and passes it to the
 * repository, and the UserModel it receives goes unused.
 */
package br.com.qualanix.favorites.domain

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.favorites.data.repository.FavoritesRepository
import br.com.qualanix.foundation.user.domain.LoggedUserUseCase
import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import domain.result.requireParams
import domain.result.Result

class AddFavoriteUseCase(
    userRepository: UserRepository,
    private val favoritesRepository: FavoritesRepository
) : LoggedUserUseCase<String, Unit>(userRepository) {
    override suspend fun onUserLoaded(sku: String?, model: UserModel): Result<Unit> {
        // Validation errors and any other exceptions become Result.Failure. The repository's own
        // Result is returned unchanged.
        return try {
            // requireParams narrows the nullable sku to the String that the repository needs. Any
            // exception it throws is caught below, and the repository is then not called.
            val validSku = requireParams(sku)

            favoritesRepository.addFavorite(validSku)
        } catch (e: Exception) {
            Result.Failure(BusinessException(e))
        }
    }
}
