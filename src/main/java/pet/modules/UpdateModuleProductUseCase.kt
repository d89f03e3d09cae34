package pet.modules

import app.pet.api.PetProfileApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.ManageModuleProductRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class UpdateModuleProductUseCase(
  private var petDetailsRepository: PetProfileApi,
  private val scheduler: i_2
) : SingleFactory<PetModuleGroup, UpdateModuleProductUseCase.Params> {

  /**
   * moduleId is sent as the option, and only the SKU text of productSku is passed, so other fields
   * of that request never reach this call.
   */
  override fun execute(param: Params): j_2<PetModuleGroup> =
    petDetailsRepository.getModuleGroupByOption(
      petId = param.petId,
      moduleGroupSlug = param.moduleGroupSlug,
      option = param.moduleId,
      productSku = param.productSku.getSkuText()
    )
      .o(scheduler)

  data class Params(
    val petId: String,
    val moduleGroupSlug: String,
    val moduleId: Int,
    val productSku: ManageModuleProductRequest
  )
}
