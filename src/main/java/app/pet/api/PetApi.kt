/*
 * Contract for creating a pet, with an optional image Uri and name, and for submitting onboarding
 * steps; each call returns an RxJava Single.
 */
package app.pet.api

import android.net.Uri
import io.reactivex.Single
import br.com.qualanix.qualanix.domain.pet.OnboardingModel
import br.com.qualanix.qualanix.domain.pet.PetCreatedVO
import br.com.qualanix.qualanix.domain.pet.SendStepVO

interface PetApi {
	fun createPet(
		params: Map<String, Any>,
		imgPart: Uri?,
		imgName: String?
	): Single<PetCreatedVO>

	fun submitPet(step: SendStepVO): Single<OnboardingModel>
}
