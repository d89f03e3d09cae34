/*
 * Declares the contract that turns a list of health card responses into models.
 */
package data.mapper

import app.prime.model.HealthCardModel
import br.com.qualanix.prime.data.models.HealthCardResponse

interface HealthCardMapper {
    fun map(response: List<HealthCardResponse>): List<HealthCardModel>
}
