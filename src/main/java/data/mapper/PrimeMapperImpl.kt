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
     * Chat url and time are grouped into one ChatModel, and petFinderPhone becomes phoneNumber.
     */
    override fun map(response: PrimeResponse): PrimeModel {
        return PrimeModel(
            pets = response.pets.mapPets(),
            benefits = response.benefits.mapBenefits(),
            faqUrl = response.faqUrl,
            addPetUrl = response.addPetUrl,
            scheduleAppointmentUrl = response.scheduleAppointmentUrl,
            phoneNumber = response.petFinderPhone,
            chatModel = ChatModel(
                chatUrl = response.chat.url,
                chatTime = response.chat.time
            )
        )
    }

    /**
     * Renames each benefit URL onto its field in the Benefits model.
     */
    private fun BenefitsResponse.mapBenefits(): Benefits {
        return Benefits(
            cheapestProduct = purchaseUrl,
            bookTaxi = boardingUrl,
            bookDaycare = dayCareUrl,
            bookPetSitter = petSitterUrl
        )
    }

    /**
     * Produces one PetModel per PetResponse, keeping order.
     */
    private fun List<PetResponse>.mapPets(): List<PetModel> {
        return this.map {
            PetModel(
                id = it.name,
                name = it.image,
                photoUrl = it.availabilityTag,
                isPetFinderOptIn = it.isPetFinderEnabled,
            )
        }
    }
}
