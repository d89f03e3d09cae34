/*
 * Sends a pet's chosen product SKU and last-dose date for one module to PetProfileApi and returns
 * the resulting PetModuleGroup as a Single subscribed on the injected scheduler.
 */
package pet.modules

import app.pet.api.PetProfileApi
import app.request.SkuDate
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class PetModuleProductUseCase(
    val repository: PetProfileApi,
    val scheduler: Scheduler
) : SingleFactory<PetModuleGroup, PetModuleProductUseCase.Params> {

    override fun create(param: Params): Single<PetModuleGroup> {
        return repository.updateModuleChoice(
            param.petId,
            param.moduleGroupSlug,
            param.moduleId,
            param.productSku,
            param.productLastDose
        ).subscribeOn(scheduler)
    }

    /**
     * As a data class, Params compares equal by its five field values.
     */
    data class Params(
        val petId: String,
        val moduleGroupSlug: String,
        val moduleId: Int,
        val productSku: String,
        val productLastDose: SkuDate
    )

}
