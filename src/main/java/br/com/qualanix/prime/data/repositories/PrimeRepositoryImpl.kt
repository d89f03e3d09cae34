/*
 * Loads a prime record by id from the API and maps it to a PrimeModel. It returns Success, or a
 * Failure holding a BusinessException when the call or the mapping throws any Exception.
 */
package br.com.qualanix.prime.data.repositories

import pet.prime.api.PrimeApi
import br.com.qualanix.base.domain.BusinessException
import data.mapper.PrimeMapper
import app.prime.model.PrimeModel
import repository.PrimeRepository
import domain.result.Result

internal class PrimeRepositoryImpl(
    private val service: PrimeApi,
    private val mapper: PrimeMapper
) : PrimeRepository {

    override suspend fun getPrime(id: String): Result<PrimeModel> {
        return try {
            Result.Success(mapper.map(service.getPrime(id)))
        } catch (error: Exception) {
            Result.Failure(BusinessException(error))
        }
    }
}
