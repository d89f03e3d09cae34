package repository

import app.prime.model.HealthCardModel
import domain.result.Result2

/**
 * The health cards of the member with this public id, one per pet. HealthCardsRepositoryImpl
 * reads them from PrimeApi.
 */
interface HealthCardsRepository {
    suspend fun getHealthCards(id: String): Result2<List<HealthCardModel>>
}
