package pet.modules

import app.pet.api.PetApi
import app.scheduler.SchedulerProvider
import be.j_2
import br.com.qualanix.qualanix.core.base.UseCase
import br.com.qualanix.qualanix.domain.pet.OnboardingModel
import br.com.qualanix.qualanix.domain.pet.SendStepVO

class RegisterPetUseCase(
  schedulersProvider: SchedulerProvider,
  private val onboardingRepository: PetApi
) : UseCase<SendStepVO, OnboardingModel>(schedulersProvider) {

  /**
   * The whole SendStepVO is submitted as sendSteps; scheduling is not applied here, only passed to
   * the UseCase base.
   */
  override fun buildObservable(params: SendStepVO): j_2<OnboardingModel> =
    onboardingRepository.submitPet(sendSteps = params)
}
