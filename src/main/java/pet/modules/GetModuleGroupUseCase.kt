package pet.modules

import app.pet.api.PetProfileApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class GetModuleGroupUseCase(
  private var repository: PetProfileApi,
  val scheduler: i_2
) : SingleFactory<PetModuleGroup, GetModuleGroupUseCase.Params> {

  /**
   * Arguments are positional: idPet must stay first and slug second, since both are Strings and a
   * swap still compiles.
   */
  override fun execute(param: Params): j_2<PetModuleGroup> =
    repository.getModuleGroup(param.idPet, param.slug).o(scheduler)

  data class Params(
    val idPet: String,
    val slug: String
  )
}
