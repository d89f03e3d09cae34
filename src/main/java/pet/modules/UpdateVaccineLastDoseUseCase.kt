/*
 * Saves a vaccine last-dose date as the form of one module in a pet's module group and returns the
 * module group the API answers with, subscribed on the injected scheduler.
 */
package pet.modules

import app.pet.api.PetProfileApi
import app.request.VaccineDateRequest
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class UpdateVaccineLastDoseUseCase(
  private var repository: PetProfileApi,
  val scheduler: Scheduler
) : SingleFactory<PetModuleGroup, UpdateVaccineLastDoseUseCase.Params> {

  /**
   * idPet, slug and moduleId map to petId, groupSlug and moduleIndex, and the VaccineDateRequest
   * is sent as the form request.
   */
  override fun create(param: Params): Single<PetModuleGroup> =
    repository.saveModuleForm(
      petId = param.idPet,
      groupSlug = param.slug,
      moduleIndex = param.moduleId,
      request = param.vaccineLastDose
    )
      .subscribeOn(scheduler)

  data class Params(
    val idPet: String,
    val slug: String,
    val moduleId: Int,
    val vaccineLastDose: VaccineDateRequest
  )
}
