/*
 * Builds one SubscribeProductsResponse from two requests keyed by the same publicId and
 * deliveryId: the delivery detail from FetchDetailDeliveryUseCase and the product suggestions from
 * ListVariantsUseCase. The suggestions request is made inside the lambda that receives the detail
 * response. That way the detail and the suggestions list are both in scope when combineResponse
 * pairs them.
 */
package subscription2

import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeProductsResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import io.reactivex.Single

class FetchDeliveryWithSuggestionsUseCase(
    private val fetchDetailDeliveryUseCase: FetchDetailDeliveryUseCase,
    private val fetchProductSuggestionsUseCase: ListVariantsUseCase
) : SingleFactory<SubscribeProductsResponse, FetchDeliveryWithSuggestionsUseCase.Params> {
    override fun create(param: Params): Single<SubscribeProductsResponse> {
        // flat-maps the delivery detail into the suggestions request
        return this.fetchDetailDeliveryUseCase.create(FetchDetailDeliveryUseCase.Params(param.publicId, param.deliveryId)).f {
            combineWithSuggestions(param, it)
        }
    }

    private fun combineWithSuggestions(
        param: Params,
        subscription: SubscribeResponse
    ): Single<SubscribeProductsResponse> {
        // Calls execute, not create, on the suggestions use case, and passes the ids to
        // ListVariantsUseCase.Params with publicId first and deliveryId second.
        return this.fetchProductSuggestionsUseCase.execute(
            ListVariantsUseCase.Params(
                param.publicId,
                param.deliveryId
            )
        ).f {
            combineResponse(subscription, it)
        }
    }

    /**
     * Makes no request and uses no scheduler: Single.just emits the pair it has just built
     * straight away.
     */
    private fun combineResponse(
        subscription: SubscribeResponse,
        suggestions: List<ProductsSuggestionsResponse>
    ): Single<SubscribeProductsResponse> {
        // wraps the combined response
        return Single.just(
            SubscribeProductsResponse(
                subscription,
                suggestions
            )
        )
    }

    /**
     * This is a plain class, not a data class, so equals compares identity rather than the two
     * ids.
     */
    class Params(val publicId: String, val deliveryId: String)
}
