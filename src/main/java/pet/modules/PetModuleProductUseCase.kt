package pet.modules

import app.pet.api.PetProfileApi
import app.request.SkuDate
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup

class PetModuleProductUseCase(
    val repository: PetProfileApi,
    val scheduler: i_2
) : SingleFactory<PetModuleGroup, PetModuleProductUseCase.Params> {

    /**
     * The chosen SKU and its last-dose date are sent with the pet, group slug and module id. None
     * of these values is validated before the call.
     */
    override fun create(param: Params): j_2<PetModuleGroup> {
        return repository.updateModuleChoice(
            param.petId,
            param.moduleGroupSlug,
            param.moduleId,
            param.productSku,
            param.productLastDose
        ).o(scheduler)
    }

    data class Params(
        val petId: String,
        val moduleGroupSlug: String,
        val moduleId: Int,
        val productSku: String,
        val productLastDose: SkuDate
    )

}
