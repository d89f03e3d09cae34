/*
 * Declares the contract that turns a single prime response into its model.
 */
package data.mapper

import app.prime.model.PrimeModel
import br.com.qualanix.prime.data.models.PrimeResponse

interface PrimeMapper {
    fun map(response: PrimeResponse): PrimeModel
}
