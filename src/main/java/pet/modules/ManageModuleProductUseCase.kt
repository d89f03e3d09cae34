/*
 * Sends a product change for one module of a pet's module group and returns the module group the
 * API answers with, subscribed on the injected scheduler.
 */
package pet.modules

import app.pet.api.PetProfileApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.ManageModuleProductRequest
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class ManageModuleProductUseCase(
  private var petDetailsRepository: PetProfileApi,
  private val scheduler: Scheduler
) : SingleFactory<PetModuleGroup, ManageModuleProductUseCase.Params> {

  /**
   * moduleId is passed as the module index, and the whole productSku request object is sent as the
   * request body, so every one of its fields reaches the repository.
   */
  override fun create(param: Params): Single<PetModuleGroup> =
    petDetailsRepository.manageModuleProducts(
      petId = param.petId,
      groupSlug = param.moduleGroupSlug,
      moduleIndex = param.moduleId,
      request = param.productSku
    )
      .subscribeOn(scheduler)

  data class Params(
    val petId: String,
    val moduleGroupSlug: String,
    val moduleId: Int,
    val productSku: ManageModuleProductRequest
  )
}
