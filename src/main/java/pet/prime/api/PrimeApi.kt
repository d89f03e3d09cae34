/*
 * Suspending Retrofit calls that read prime data and health cards for one public id, which is
 * placed into each path relative to the base URL.
 */
package pet.prime.api

import br.com.qualanix.prime.data.models.HealthCardResponse
import br.com.qualanix.prime.data.models.PrimeResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PrimeApi {
    @GET("superapp/prime/{publicId}")
    suspend fun getPrime(
        @Path("publicId") Public_id: String,
    ): PrimeResponse

    @GET("superapp/prime/{publicId}/health_cards")
    suspend fun getHealthCards(
        @Path("publicId") Public_id: String,
    ): List<HealthCardResponse>
}
