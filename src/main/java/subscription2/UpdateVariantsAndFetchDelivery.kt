package subscription2

import app.subscription.api.SubscriptionApi
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import io.reactivex.Single

/**
 * Adds products to one delivery, then answers with that delivery's details from
 * FetchDetailDeliveryUseCase.
 */
class UpdateVariantsAndFetchDelivery(
    private val repository: SubscriptionApi,
    private val fetchDetailDeliveryUseCase: FetchDetailDeliveryUseCase
) {

    fun execute(params: VariantsParams): Single<SubscribeResponse> {
        return repository.addVariants(params.publicId, params.deliveryId, params.variants)
            .andThen(
                Single.defer {
                    fetchDetailDeliveryUseCase.create(
                        FetchDetailDeliveryUseCase.Params(params.publicId, params.deliveryId)
                    )
                }
            )
    }

    data class VariantsParams(
        val publicId: String,
        val deliveryId: String,
        val variants: List<VariantResponse>
    )
}
