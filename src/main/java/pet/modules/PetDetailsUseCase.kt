package pet.modules

import app.pet.api.PetProfileApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetDetailsResponse

class PetDetailsUseCase(
    var petDetailsRepository: PetProfileApi,
    val scheduler: i_2
) :
    SingleFactory<PetDetailsResponse, PetDetailsUseCase.Params> {

    /**
     * The id goes to getPetDetails as given. Nothing here checks it, so an empty or unknown id
     * reaches the API call.
     */
    override fun create(param: Params): j_2<PetDetailsResponse> {
        return petDetailsRepository.getPetDetails(param.id).o(scheduler)
    }

    data class Params(
        val id: String
    )

}
