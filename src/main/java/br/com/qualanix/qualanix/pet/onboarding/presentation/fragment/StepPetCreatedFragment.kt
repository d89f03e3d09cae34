/*
 * Confirmation screen that shows the newly created pet's name and photo, both read from the
 * arguments bundle written by newInstance. The StepModel passed to bindStep is not used. The
 * species string picks the placeholder image.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.fragment

import android.os.Bundle
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding
import br.com.qualanix.qualanix.core.extensions.loadUrlInto
import br.com.qualanix.qualanix.domain.pet.PetCreatedVO
import br.com.qualanix.qualanix.domain.pet.StepModel
import databinding.PetOnboardingFragmentCreatedBinding
import pet.LayoutIds
import pet.StringIds
import app.pet.attributes.PetAttributes

class StepPetCreatedFragment : StepBaseFragment() {

    override fun getLayoutResId() = LayoutIds.pet_onboarding_fragment_created
    override fun getToolbarMenuResId() = 0
    override fun getTitleResId() = StringIds.pet_onboarding_created_title
    private val binding by fragmentViewBinding(PetOnboardingFragmentCreatedBinding::bind)

    override fun bindStep(args: Bundle, model: StepModel?) {
        val pet = args.getParcelable<PetCreatedVO>(petKeyName)
        // Without a pet in the arguments, the views keep their layout defaults.
        pet?.let {
            binding.footerText.text = getString(StringIds.pet_onboarding_created_message, it.name)
            val placeholder = PetAttributes.placeholderFor(args.getString(speciesKeyName))
            // The same species placeholder is passed for both image slots, and a null photo URL is
            // passed as an empty string.
            binding.petOnboardingCreatedPhoto.loadUrlInto(it.photoUrl.orEmpty(), placeholder, placeholder)
            binding.subtitleText.text = it.name
        }
    }

    companion object {
        @JvmStatic
        val speciesKeyName: String = "species"
        @JvmStatic
        val petKeyName: String = "pet"

        @JvmStatic
        fun newInstance(species: String, pet: PetCreatedVO) = StepPetCreatedFragment().apply {
            arguments = Bundle().apply {
                putString(speciesKeyName, species)
                putParcelable(petKeyName, pet)
            }
        }
    }

}
