package pet.modules

import app.pet.api.PetProfileApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetRecommendationQueryResponse

class PetRecommendationQueryUseCase(
    private val petDetailsRepository: PetProfileApi,
    private val scheduler: i_2
) : SingleFactory<PetRecommendationQueryResponse, PetRecommendationQueryUseCase.Params> {
    /**
     * The query goes to getRecommendations unchanged. Nothing here trims it or rejects a blank
     * string before the call.
     */
    override fun create(param: Params): j_2<PetRecommendationQueryResponse> {
        return petDetailsRepository.getRecommendations(param.query).o(scheduler)
    }

    data class Params(
        val query: String
    )
}
