package pet.modules

import app.pet.api.PetProfileApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.ManageModuleProductRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class UpdateModuleProductUseCase(
  private var petDetailsRepository: PetProfileApi,
  private val scheduler: Scheduler
) : SingleFactory<PetModuleGroup, UpdateModuleProductUseCase.Params> {

  /**
   * moduleId is sent as the module index, and only the SKU text of productSku is passed, so other fields
   * of that request never reach this call.
   */
  override fun create(param: Params): Single<PetModuleGroup> =
    petDetailsRepository.getModuleGroupByOption(
      petId = param.petId,
      groupSlug = param.moduleGroupSlug,
      moduleIndex = param.moduleId,
      optionSlug = param.productSku.sku
    )
      .subscribeOn(scheduler)

  data class Params(
    val petId: String,
    val moduleGroupSlug: String,
    val moduleId: Int,
    val productSku: ManageModuleProductRequest
  )
}
