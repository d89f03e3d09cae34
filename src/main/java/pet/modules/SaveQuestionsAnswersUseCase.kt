/*
 * Saves answers to the questions of a pet's module group and returns the group the API sends back,
 * subscribed on the injected scheduler.
 */
package pet.modules

import app.pet.api.PetProfileApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionsAnswersRequest

class SaveQuestionsAnswersUseCase(
  val repository: PetProfileApi,
  val scheduler: Scheduler
) : SingleFactory<PetModuleGroup, SaveQuestionsAnswersUseCase.Params> {

  /**
   * Arguments are passed by name, so their order here can differ from the Params declaration
   * without swapping the two string ids.
   */
  override fun create(param: Params): Single<PetModuleGroup> =
    repository.answerQuestions(
      groupSlug = param.moduleGroupSlug,
      petId = param.petId,
      request = param.questionsAnswersRequest
    )
      .subscribeOn(scheduler)

  data class Params(
    val moduleGroupSlug: String,
    val petId: String,
    val questionsAnswersRequest: QuestionsAnswersRequest
  )
}
