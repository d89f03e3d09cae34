/*
 * Fetches health cards for an id from the API and maps them to models. Any Exception from the call
 * or the mapping becomes a Failure wrapping a BusinessException, so callers receive it as a result
 * rather than as a thrown error.
 */
package br.com.qualanix.prime.data.repositories

import pet.prime.api.PrimeApi
import br.com.qualanix.base.domain.BusinessException
import data.mapper.HealthCardMapper
import app.prime.model.HealthCardModel
import repository.HealthCardsRepository
import domain.result.Result

internal class HealthCardsRepositoryImpl(
    private val service: PrimeApi,
    private val mapper: HealthCardMapper
) : HealthCardsRepository {

    override suspend fun getHealthCards(id: String): Result<List<HealthCardModel>> {
        return try {
            Result.Success(mapper.map(service.getHealthCards(id)))
        } catch (error: Exception) {
            Result.Failure(BusinessException(error))
        }
    }
}
