package agenda.mapping

import app.bravezo.PetTagViewObject
import app.bravezo.PrimeViewObject
import app.prime.model.PrimeModel
import br.com.qualanix.designsystem.tag.DesignSystemTagType
import br.com.qualanix.prime.presentation.view_objects.BenefitsViewObject
import br.com.qualanix.prime.presentation.view_objects.ChatViewObject

internal class AgendaModelMapperImpl : AgendaModelMapper {

    override fun mapModel(model: PrimeModel): PrimeViewObject {
        // isPet is false when the model has no pets, and petTags is then empty. The first pet's
        // tag is always the selected one. petFinderEnabled sets both the Info/Neutral tag style
        // and isPetFinderAvailable, so the two never disagree.
        return PrimeViewObject(
            isPet = model.pets.isNotEmpty(),
            benefits = BenefitsViewObject(
                purchaseUrl = model.benefits.purchaseUrl,
                boardingUrl = model.benefits.boardingUrl,
                dayCareUrl = model.benefits.dayCareUrl,
                petSitterUrl = model.benefits.petSitterUrl
            ),
            petTags = model.pets.mapIndexed { index, pet ->
                PetTagViewObject(
                    isSelected = index == 0,
                    name = pet.name,
                    imageUrl = pet.imageUrl,
                    availabilityTag = pet.availabilityTag,
                    expireTagDesignSystem = if (pet.petFinderEnabled) DesignSystemTagType.Info else DesignSystemTagType.Neutral,
                    isPetFinderAvailable = pet.petFinderEnabled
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
