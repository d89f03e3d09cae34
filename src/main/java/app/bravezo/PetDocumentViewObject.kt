package app.bravezo

import br.com.qualanix.designsystem.avatar.selector.DesignSystemAvatarSelector

/**
 * Avatar label and image come from pet, and clickable is always true. Equality is not generated from
 * these fields.
 */
class PetDocumentViewObject(
    selected: Boolean,
    val highlighted: Boolean,
    val pet: HealthCardPetViewObject,
    val status: String,
    val secondaryText: String?,
    val document: String,
    val expirationDate: String,
    val contractUrl: String,
    val invoiceUrl: String,
) : DesignSystemAvatarSelector.AvatarItem(
    selected = selected,
    label = pet.name,
    imageUrl = pet.imageUrl,
    clickable = true
)
