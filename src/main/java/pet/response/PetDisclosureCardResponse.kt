package pet.response

import br.com.qualanix.qualanix.domain.pet.model.PetDisclosureCard

/**
 * widget may be null; callers must handle a response without a card.
 */
data class PetDisclosureCardResponse(
    @Nc.c_2("widget")
    val widget: PetDisclosureCard?,
)
