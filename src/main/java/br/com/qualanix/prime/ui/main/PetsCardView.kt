package br.com.qualanix.prime.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.bravezo.PetTagViewObject
import app.resource.ImageIds
import app.ui.binding2.PetTagsBinding
import br.com.qualanix.designsystem.card_base.DesignSystemCardBase
import br.com.qualanix.prime.R

/**
 * The Prime home's pets card: the member's pets in the avatar selector (with an add button), a tag
 * row for each of the first three pets, and the links of the selected pet's services: health
 * cards, vet appointment, vet chat and pet finder.
 */
class PetsCardView(context: Context, attrs: AttributeSet?) : DesignSystemCardBase(context, attrs) {

    private val binding = PetTagsBinding.inflate(LayoutInflater.from(context), this, true)

    private var pets: List<PetTagViewObject> = emptyList()
    private var selectedPet: PetTagViewObject? = null

    init {
        binding.firstLink.setLabel(R.string.prime_health_cards_link)
        binding.secondLink.setLabel(R.string.prime_appointment_link)
        binding.thirdLink.setLabel(R.string.prime_chat_link)
        binding.fourthLink.setLabel(R.string.prime_pet_finder_link)
        binding.avatarSelector.setSelectionCallbacks(onItemSelected = { selectedPet = it as PetTagViewObject })
    }

    /**
     * The pet marked selected (the first one, as the mapper builds them) is the selected pet until
     * the user picks another.
     */
    fun bindPets(pets: List<PetTagViewObject>) {
        this.pets = pets
        selectedPet = pets.firstOrNull { it.selected } ?: pets.firstOrNull()
        binding.avatarSelector.setItems(pets)
        binding.firstPetsTag.bind(pets.getOrNull(0))
        binding.secondPetsTag.bind(pets.getOrNull(1))
        binding.thirdPetsTag.bind(pets.getOrNull(2))
    }

    fun setAddPetClickListener(listener: View.OnClickListener) {
        binding.avatarSelector.setAddButton(R.string.prime_add_pet, ImageIds.add, listener)
    }

    /**
     * Gets the selected pet's position in the list, as the health cards screen focuses it.
     */
    fun setHealthCardsClickListener(listener: (Int) -> Unit) {
        binding.firstLink.setOnClickListener { listener(pets.indexOf(selectedPet).coerceAtLeast(0)) }
    }

    fun setAppointmentClickListener(listener: View.OnClickListener) {
        binding.secondLink.setOnClickListener(listener)
    }

    fun setChatClickListener(listener: View.OnClickListener) {
        binding.thirdLink.setOnClickListener(listener)
    }

    /**
     * Gets the selected pet, whose tag tells whether its pet finder is on.
     */
    fun setPetFinderClickListener(listener: (PetTagViewObject) -> Unit) {
        binding.fourthLink.setOnClickListener { selectedPet?.let(listener) }
    }
}
