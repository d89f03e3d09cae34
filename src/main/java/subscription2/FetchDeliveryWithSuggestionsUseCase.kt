package subscription2

import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeProductsResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import be.j_2

/**
 * Pairs one delivery's detail with product suggestions for the same publicId and deliveryId into a
 * single SubscribeProductsResponse.
 */
class FetchDeliveryWithSuggestionsUseCase(
    private val fetchDetailDeliveryUseCase: FetchDetailDeliveryUseCase,
    private val fetchProductSuggestionsUseCase: ListVariantsUseCase
) : SingleFactory<SubscribeProductsResponse, FetchDeliveryWithSuggestionsUseCase.Params> {
    override fun create(param: Params): j_2<SubscribeProductsResponse> {
        // flat-maps the delivery detail into the suggestions request
        return this.fetchDetailDeliveryUseCase.create(FetchDetailDeliveryUseCase.Params(param.publicId, param.deliveryId)).f {
            // The detail is carried into the suggestions step so both can be combined once the
            // suggestions arrive.
            combineWithSuggestions(param, it)
        }
    }

    private fun combineWithSuggestions(
        param: Params,
        subscription: SubscribeResponse
    ): j_2<SubscribeProductsResponse> {
        return this.fetchProductSuggestionsUseCase.execute(
            ListVariantsUseCase.Params(
                param.publicId,
                param.deliveryId
            )
        ).f {
            // An empty suggestions list still produces a response.
            combineResponse(subscription, it)
        }
    }

    private fun combineResponse(
        subscription: SubscribeResponse,
        suggestions: List<ProductsSuggestionsResponse>
    ): j_2<SubscribeProductsResponse> {
        // wraps the combined response
        return j_2.h(
            SubscribeProductsResponse(
                subscription,
                suggestions
            )
        )
    }

    /**
     * Plain class, not data, so two Params with equal ids are not equal by value.
     */
    class Params(val publicId: String, val deliveryId: String)
}
