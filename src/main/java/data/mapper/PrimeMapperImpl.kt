/*
 * Builds one PrimeModel from a PrimeResponse. The FAQ, add-pet and scheduling URLs and the pet
 * finder phone are copied straight across, while pets, benefits and chat each go through a small
 * conversion. Pets and benefits use private extension functions on their response types, so map
 * reads as one flat constructor call. No field is filtered or defaulted, so every value in the
 * model comes directly from the response.
 */
package data.mapper

import app.prime.model.Benefits
import app.prime.model.ChatModel
import app.prime.model.PetModel
import app.prime.model.PrimeModel
import br.com.qualanix.prime.data.models.BenefitsResponse
import br.com.qualanix.prime.data.models.PetResponse
import br.com.qualanix.prime.data.models.PrimeResponse

class PrimeMapperImpl : PrimeMapper {
    /**
     * Chat url and time are grouped into one ChatModel.
     */
    override fun map(response: PrimeResponse): PrimeModel {
        return PrimeModel(
            pets = response.pets.mapPets(),
            benefits = response.benefits.mapBenefits(),
            faqUrl = response.faqUrl,
            addPetUrl = response.addPetUrl,
            scheduleAppointmentUrl = response.scheduleAppointmentUrl,
            petFinderPhone = response.petFinderPhone,
            chat = ChatModel(
                url = response.chat.url,
                time = response.chat.time
            )
        )
    }

    /**
     * Copies each benefit URL onto its field in the Benefits model.
     */
    private fun BenefitsResponse.mapBenefits(): Benefits {
        return Benefits(
            purchaseUrl = purchaseUrl,
            boardingUrl = boardingUrl,
            dayCareUrl = dayCareUrl,
            petSitterUrl = petSitterUrl
        )
    }

    /**
     * Keeps the pets in their original order and gives one model per response. The response's
     * image becomes imageUrl and isPetFinderEnabled becomes petFinderEnabled, while name and
     * availabilityTag are copied as they are.
     */
    private fun List<PetResponse>.mapPets(): List<PetModel> {
        return this.map {
            PetModel(
                name = it.name,
                imageUrl = it.image,
                availabilityTag = it.availabilityTag,
                petFinderEnabled = it.isPetFinderEnabled,
            )
        }
    }
}
