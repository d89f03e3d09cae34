package app.pet.api

import android.net.Uri
import be.j_2
import br.com.qualanix.qualanix.domain.pet.OnboardingModel
import br.com.qualanix.qualanix.domain.pet.PetCreatedVO
import br.com.qualanix.qualanix.domain.pet.SendStepVO

interface PetApi {
	/**
	 * imgPart and imgName are nullable, so a pet can be created without an image.
	 */
	fun createPet(
		params: Map<String, Any>,
		imgPart: Uri?,
		imgName: String?
	): j_2<PetCreatedVO>

	fun submitPet(step: SendStepVO): j_2<OnboardingModel>
}
