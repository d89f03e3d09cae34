/*
 * Searches pet recommendations by taxonomy group slugs and a search word, giving the same response
 * type as PetRecommendationQueryUseCase but through a different PetProfileApi call, subscribed on
 * the injected scheduler.
 */
package pet.modules

import app.pet.api.PetProfileApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetRecommendationQueryResponse

class PetRecommendationSearchUseCase(
    private val petDetailsRepository: PetProfileApi,
    private val scheduler: Scheduler
) : SingleFactory<PetRecommendationQueryResponse, PetRecommendationSearchUseCase.Params> {
    override fun create(param: Params): Single<PetRecommendationQueryResponse> {
        return petDetailsRepository.queryRecommendations(
            param.taxonomyGroupSlugs,
            param.searchWord
        ).subscribeOn(scheduler)
    }

    /**
     * The slug list is passed as given, so an empty list is forwarded rather than skipped.
     */
    data class Params(
        val taxonomyGroupSlugs: List<String>,
        val searchWord: String
    )
}
