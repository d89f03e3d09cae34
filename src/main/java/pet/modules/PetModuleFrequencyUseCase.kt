package pet.modules

import app.pet.api.PetProfileApi
import app.request.Frequency
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class PetModuleFrequencyUseCase(
    val repository: PetProfileApi,
    val scheduler: i_2
) : SingleFactory<PetModuleGroup, PetModuleFrequencyUseCase.Params> {

    /**
     * Arguments are positional and follow the Params field order. If fetchModule's parameter order
     * changes, this call and Params must change with it.
     */
    override fun create(param: Params): j_2<PetModuleGroup> {
        return repository.fetchModule(
            param.petId,
            param.moduleGroupSlug,
            param.moduleId,
            param.frequency
        ).o(scheduler)
    }

    data class Params(
        val petId: String,
        val moduleGroupSlug: String,
        val moduleId: Int,
        val frequency: Frequency
    )

}
