package subscription2

import app.subscription.api.SubscriptionApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse

/**
 * Each create call makes a new getVariants request for one delivery. Nothing is cached between
 * calls.
 */
class ListVariantsUseCase(
    private var repository: SubscriptionApi,
    val scheduler: i_2
): SingleFactory<List<VariantResponse>, ListVariantsUseCase.Params>{

    override fun create(params: Params): j_2<List<VariantResponse>> {
        return repository.getVariants(
            deliveryId = params.deliveryId,
            externalId = params.publicId
        )
                .o(scheduler)
    }

    /**
     * publicId goes to the API as externalId. Neither id is checked for blank here.
     */
    data class Params(
        val publicId: String,
        val deliveryId: String
    )
}
