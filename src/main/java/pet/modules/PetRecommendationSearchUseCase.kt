package pet.modules

import app.pet.api.PetProfileApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetRecommendationQueryResponse

class PetRecommendationSearchUseCase(
    private val petDetailsRepository: PetProfileApi,
    private val scheduler: i_2
) : SingleFactory<PetRecommendationQueryResponse, PetRecommendationSearchUseCase.Params> {
    /**
     * Slugs and search word are passed in that order. An empty slug list or empty word is sent
     * through rather than filtered out here.
     */
    override fun create(param: Params): j_2<PetRecommendationQueryResponse> {
        return petDetailsRepository.queryRecommendations(
            param.taxonomyGroupSlugs,
            param.searchWord
        ).o(scheduler)
    }

    data class Params(
        val taxonomyGroupSlugs: List<String>,
        val searchWord: String
    )
}
