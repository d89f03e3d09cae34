package br.com.qualanix.favorites.data.repository

import domain.result.Result2

/**
 * Both operations take one SKU and report the outcome as Result2.
 */
interface FavoritesRepository {
    suspend fun removeFavorite(sku: String): Result2<Unit>
    suspend fun addFavorite(sku: String): Result2<Unit>
}
