package repository

import app.prime.model.HealthCardModel
import domain.result.Result

/**
 * The health cards of the member with this public id, one per pet. HealthCardsRepositoryImpl
 * reads them from PrimeApi.
 */
interface HealthCardsRepository {
    suspend fun getHealthCards(id: String): Result<List<HealthCardModel>>
}
