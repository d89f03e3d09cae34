package data.mapper

import app.prime.model.HealthCardModel
import app.prime.model.HealthCardPetModel
import br.com.qualanix.prime.data.models.HealthCardPetResponse
import br.com.qualanix.prime.data.models.HealthCardResponse

class HealthCardMapperImpl: HealthCardMapper {
    /**
     * Produces one model per response in the same order. An empty list gives an empty list.
     */
    override fun map(response: List<HealthCardResponse>): List<HealthCardModel> {
        return response.map {
            HealthCardModel(
                pet = mapPet(it.pet),
                status = it.status,
                plan = it.plan,
                contractId = it.document,
                expirationDate = it.expirationDate,
                contractPdfUrl = it.code,
                invoicePdfUrl = it.contractUrl,
            )
        }
    }

    /**
     * Copies the nested pet fields by name into the pet model.
     */
    private fun mapPet(response: HealthCardPetResponse): HealthCardPetModel {
        return HealthCardPetModel(
            name = response.name,
            image = response.image,
            details = response.details,
        )
    }
}
