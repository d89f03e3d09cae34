/*
 * Looks up pet recommendations for a free-text query through PetProfileApi, returning a Single
 * subscribed on the injected scheduler.
 */
package pet.modules

import app.pet.api.PetProfileApi
import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetRecommendationQueryResponse

class PetRecommendationQueryUseCase(
    private val petDetailsRepository: PetProfileApi,
    private val scheduler: Scheduler
) : SingleFactory<PetRecommendationQueryResponse, PetRecommendationQueryUseCase.Params> {
    override fun create(param: Params): Single<PetRecommendationQueryResponse> {
        // The query is forwarded unchanged, with no trimming or empty check here.
        return petDetailsRepository.getRecommendations(param.query).subscribeOn(scheduler)
    }

    data class Params(
        val query: String
    )
}
