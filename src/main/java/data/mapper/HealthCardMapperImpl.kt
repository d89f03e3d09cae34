/*
 * Converts each health card response into a model, keeping the list order and copying the status,
 * code, document, expiration date and contract and invoice URLs across unchanged. The nested pet
 * response goes through a private helper that builds the pet model, and an empty input gives an
 * empty list.
 */
package data.mapper

import app.prime.model.HealthCardModel
import app.prime.model.HealthCardPetModel
import br.com.qualanix.prime.data.models.HealthCardPetResponse
import br.com.qualanix.prime.data.models.HealthCardResponse

class HealthCardMapperImpl: HealthCardMapper {
    override fun map(response: List<HealthCardResponse>): List<HealthCardModel> {
        return response.map {
            HealthCardModel(
                pet = mapPet(it.pet),
                status = it.status,
                code = it.code,
                document = it.document,
                expirationDate = it.expirationDate,
                contractUrl = it.contractUrl,
                invoiceUrl = it.invoiceUrl,
            )
        }
    }

    /**
     * The response's image becomes imageUrl, while name and details pass through as they are.
     */
    private fun mapPet(response: HealthCardPetResponse): HealthCardPetModel {
        return HealthCardPetModel(
            name = response.name,
            imageUrl = response.image,
            details = response.details,
        )
    }
}
