package repository

import app.prime.model.PrimeModel
import domain.result.Result

/**
 * The Prime home of the member with this public id. PrimeRepositoryImpl reads it from PrimeApi.
 */
interface PrimeRepository {
    suspend fun getPrime(id: String): Result<PrimeModel>
}
