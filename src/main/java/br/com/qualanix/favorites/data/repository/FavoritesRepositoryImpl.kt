/*
 * Sends each single-SKU favorite change to FavoritesService and reports it as a Result. Any thrown
 * error becomes a Failure that wraps BusinessException.
 */
package br.com.qualanix.favorites.data.repository

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.favorites.data.model.FavoritesRequestModel
import domain.result.Result
import favorites.api.FavoritesService

class FavoritesRepositoryImpl(
    private val service: FavoritesService
) : FavoritesRepository {

    /**
     * Both operations send the SKU as a one-element list, so "A1" becomes ["A1"].
     */
    private fun buildRequest(sku: String): FavoritesRequestModel = FavoritesRequestModel(listOf(sku))

    override suspend fun removeFavorite(sku: String): Result<Unit> {
        // The service's return value is discarded, so success only means that the call did not
        // throw.
        return runCatching {
            service.deleteFavorites(buildRequest(sku))
        }.fold(
            onSuccess = { Result.Success(Unit) },
            onFailure = { throwable -> Result.Failure(BusinessException(throwable)) }
        )
    }

    override suspend fun addFavorite(sku: String): Result<Unit> {
        return runCatching {
            service.addFavorites(buildRequest(sku))
        }.fold(
            onSuccess = { Result.Success(Unit) },
            onFailure = { throwable -> Result.Failure(BusinessException(throwable)) }
        )
    }
}
