package pet.modules

import app.pet.api.PetProfileApi
import app.request.VaccineDateRequest
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class UpdateVaccineLastDoseUseCase(
  private var repository: PetProfileApi,
  val scheduler: i_2
) : SingleFactory<PetModuleGroup, UpdateVaccineLastDoseUseCase.Params> {

  /**
   * Params calls them idPet and slug where the repository expects petId and moduleGroupSlug; the
   * vaccine date goes through saveModuleForm as the form request.
   */
  override fun execute(param: Params): j_2<PetModuleGroup> =
    repository.saveModuleForm(
      petId = param.idPet,
      moduleGroupSlug = param.slug,
      moduleId = param.moduleId,
      request = param.vaccineLastDose
    )
      .o(scheduler)

  data class Params(
    val idPet: String,
    val slug: String,
    val moduleId: Int,
    val vaccineLastDose: VaccineDateRequest
  )
}
