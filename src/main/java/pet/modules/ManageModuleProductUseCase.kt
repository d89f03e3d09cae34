package pet.modules

import app.pet.api.PetProfileApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.ManageModuleProductRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class ManageModuleProductUseCase(
  private var petDetailsRepository: PetProfileApi,
  private val scheduler: i_2
) : SingleFactory<PetModuleGroup, ManageModuleProductUseCase.Params> {

  /**
   * Sends the whole ManageModuleProductRequest, unlike UpdateModuleProductUseCase, which passes
   * only its SKU text. Named arguments keep the two String ids from being swapped.
   */
  override fun execute(param: Params): j_2<PetModuleGroup> =
    petDetailsRepository.manageModuleProducts(
      petId = param.petId,
      moduleGroupSlug = param.moduleGroupSlug,
      moduleId = param.moduleId,
      productSku = param.productSku
    )
      .o(scheduler)

  data class Params(
    val petId: String,
    val moduleGroupSlug: String,
    val moduleId: Int,
    val productSku: ManageModuleProductRequest
  )
}
