package br.com.qualanix.favorites.data.repository

import domain.result.Result

/**
 * Both operations take one SKU and report the outcome as Result.
 */
interface FavoritesRepository {
    suspend fun removeFavorite(sku: String): Result<Unit>
    suspend fun addFavorite(sku: String): Result<Unit>
}
