package agenda.mapping

import app.bravezo.PetTagViewObject
import app.bravezo.PrimeViewObject
import app.prime.model.PrimeModel
import br.com.qualanix.designsystem.tag.DesignSystemTagType
import br.com.qualanix.prime.presentation.view_objects.BenefitsViewObject
import br.com.qualanix.prime.presentation.view_objects.ChatViewObject

internal class AgendaModelMapperImpl : AgendaModelMapper {

    override fun mapModel(model: PrimeModel): PrimeViewObject {
        // hasPrime is false when the model has no pets, and pets is then empty. The first pet's
        // tag is always the selected one. petFinderEnabled sets both the Info/Neutral tag style
        // and tagVisible, so the two never disagree.
        return PrimeViewObject(
            hasPrime = model.pets.isNotEmpty(),
            benefits = BenefitsViewObject(
                purchaseUrl = model.benefits.purchaseUrl,
                boardingUrl = model.benefits.boardingUrl,
                dayCareUrl = model.benefits.dayCareUrl,
                petSitterUrl = model.benefits.petSitterUrl
            ),
            pets = model.pets.mapIndexed { index, pet ->
                PetTagViewObject(
                    selected = index == 0,
                    label = pet.name,
                    imageUrl = pet.imageUrl,
                    tagLabel = pet.availabilityTag,
                    tagType = if (pet.petFinderEnabled) DesignSystemTagType.Info else DesignSystemTagType.Neutral,
                    tagVisible = pet.petFinderEnabled
                )
            },
            faqUrl = model.faqUrl,
            addPetUrl = model.addPetUrl,
            scheduleAppointmentUrl = model.scheduleAppointmentUrl,
            petFinderPhone = model.petFinderPhone,
            chat = ChatViewObject(
                url = model.chat.url,
                time = model.chat.time,
            )
        )
    }
}
