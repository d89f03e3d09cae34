package pet.prime.api

import Jf.f_2
import Jf.s_2
import br.com.qualanix.prime.data.models.HealthCardResponse
import br.com.qualanix.prime.data.models.PrimeResponse

/**
 * Both endpoints take the same publicId, substituted into the path segment.
 */
interface PrimeApi {
    @f_2("superapp/prime/{publicId}")
    suspend fun getPrime(
        @s_2("publicId") Public_id: String,
    ): PrimeResponse

    @f_2("superapp/prime/{publicId}/health_cards")
    suspend fun getHealthCards(
        @s_2("publicId") Public_id: String,
    ): List<HealthCardResponse>
}
