/*
 * Submits a vaccine's last-dose date for one module of a pet to PetProfileApi and returns the
 * resulting PetModuleGroup as a Single subscribed on the injected scheduler.
 */
package pet.modules

import app.pet.api.PetProfileApi
import app.request.VaccineDateRequest
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class PetModuleVaccineUseCase(
    val repository: PetProfileApi,
    val scheduler: Scheduler
) : SingleFactory<PetModuleGroup, PetModuleVaccineUseCase.Params> {

    override fun create(param: Params): Single<PetModuleGroup> {
        // Each Params field is passed unchanged and unchecked, so an empty id or slug reaches the
        // API as is.
        return repository.loadModuleForm(
            param.petId,
            param.moduleGroupSlug,
            param.moduleId,
            param.vaccineLastDose
        ).subscribeOn(scheduler)
    }

    data class Params(
        val petId: String,
        val moduleGroupSlug: String,
        val moduleId: Int,
        val vaccineLastDose: VaccineDateRequest
    )

}
