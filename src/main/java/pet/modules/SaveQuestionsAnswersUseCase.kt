package pet.modules

import app.pet.api.PetProfileApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import br.com.qualanix.qualanix.domain.pet.model.perfil.QuestionsAnswersRequest

class SaveQuestionsAnswersUseCase(
  val repository: PetProfileApi,
  val scheduler: i_2
) : SingleFactory<PetModuleGroup, SaveQuestionsAnswersUseCase.Params> {

  /**
   * Named arguments matter here: petId and moduleGroupSlug are both Strings, so passing them by
   * position in the wrong order would still compile.
   */
  override fun execute(param: Params): j_2<PetModuleGroup> =
    repository.answerQuestions(
      moduleGroupSlug = param.moduleGroupSlug,
      petId = param.petId,
      request = param.questionsAnswersRequest
    )
      .o(scheduler)

  data class Params(
    val moduleGroupSlug: String,
    val petId: String,
    val questionsAnswersRequest: QuestionsAnswersRequest
  )
}
