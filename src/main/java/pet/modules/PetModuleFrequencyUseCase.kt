/*
 * Requests one pet module group for a chosen frequency from PetProfileApi, passing the four Params
 * fields straight through and returning a Single whose subscription is placed on the injected
 * scheduler.
 */
package pet.modules

import app.pet.api.PetProfileApi
import app.request.Frequency
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class PetModuleFrequencyUseCase(
    val repository: PetProfileApi,
    val scheduler: Scheduler
) : SingleFactory<PetModuleGroup, PetModuleFrequencyUseCase.Params> {

    override fun create(param: Params): Single<PetModuleGroup> {
        // subscribeOn moves subscription onto the scheduler whatever thread the caller subscribes
        // from.
        return repository.fetchModule(
            param.petId,
            param.moduleGroupSlug,
            param.moduleId,
            param.frequency
        ).subscribeOn(scheduler)
    }

    data class Params(
        val petId: String,
        val moduleGroupSlug: String,
        val moduleId: Int,
        val frequency: Frequency
    )

}
