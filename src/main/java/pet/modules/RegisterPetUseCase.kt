/*
 * Submits one onboarding step for a pet through the pet API and returns the onboarding model it
 * produces.
 */
package pet.modules

import app.pet.api.PetApi
import app.scheduler.SchedulerProvider
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.UseCase
import br.com.qualanix.qualanix.domain.pet.OnboardingModel
import br.com.qualanix.qualanix.domain.pet.SendStepVO

class RegisterPetUseCase(
  schedulersProvider: SchedulerProvider,
  private val onboardingRepository: PetApi
) : UseCase<SendStepVO, OnboardingModel>(schedulersProvider) {

  /**
   * The whole SendStepVO goes to submitPet unchanged as the step.
   */
  override fun buildObservable(params: SendStepVO): Single<OnboardingModel> =
    onboardingRepository.submitPet(step = params)
}
