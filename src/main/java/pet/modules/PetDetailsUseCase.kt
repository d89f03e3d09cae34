/*
 * Wraps the PetProfileApi pet-details lookup by id as a Single; create only builds it, and the
 * caller subscribes.
 */
package pet.modules

import app.pet.api.PetProfileApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetDetailsResponse

class PetDetailsUseCase(
    var petDetailsRepository: PetProfileApi,
    val scheduler: Scheduler
) :
    SingleFactory<PetDetailsResponse, PetDetailsUseCase.Params> {

    override fun create(param: Params): Single<PetDetailsResponse> {
        // Because petDetailsRepository is a var, whichever API instance it holds when create runs
        // is the one called.
        return petDetailsRepository.getPetDetails(param.id).subscribeOn(scheduler)
    }

    data class Params(
        val id: String
    )

}
