/*
 * Creates a pet by handing the registration inputs to the pet API's createPet call and returning
 * its Single result.
 */
package pet.modules

import app.pet.api.PetApi
import app.scheduler.SchedulerProvider
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.UseCase
import br.com.qualanix.qualanix.domain.pet.PetCreatedVO
import br.com.qualanix.qualanix.domain.pet.PetRegistrationInputs

class CreatePetUseCase(
  schedulersProvider: SchedulerProvider,
  private val onboardingRepository: PetApi
) : UseCase<PetRegistrationInputs, PetCreatedVO>(schedulersProvider) {

  /**
   * PetRegistrationInputs is split into its inputs, photo URI and photo label, with no checks made
   * here.
   */
  override fun buildObservable(params: PetRegistrationInputs): Single<PetCreatedVO> =
    onboardingRepository.createPet(params.inputs, params.photoUri, params.photoLabel)
}
