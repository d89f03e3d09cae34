/*
 * Combines two use cases into one result: it runs FetchDetailDeliveryUseCase for a delivery, and
 * inside the lambda given to f it runs FetchProductSuggestionsUseCase for the same publicId and
 * deliveryId. The two results are then wrapped together in one DeliveryWithSuggestionsResponse
 * through j_2.h. The suggestion request is built only when f invokes that outer lambda.
 */
package br.com.qualanix.qualanix.domain.subscription.usecase

import br.com.qualanix.qualanix.core.base.UseCase
import br.com.qualanix.qualanix.domain.subscription.response.DeliveryWithSuggestionsResponse
import mo.j_2

class FetchDetailDeliveryWithSuggestionProductsUseCase(
    private val fetchDetailDeliveryUseCase: FetchDetailDeliveryUseCase,
    private val fetchProductSuggestionsUseCase: FetchProductSuggestionsUseCase
) : UseCase<DeliveryWithSuggestionsResponse, FetchDetailDeliveryWithSuggestionProductsUseCase.FetchDetailDeliveryWithSuggestionParams> {

    /**
     * Both inner calls get the same two ids from param. The outer lambda's value becomes
     * deliveryResponse and the inner one becomes suggestions.
     */
    override fun execute(param: FetchDetailDeliveryWithSuggestionParams): j_2<DeliveryWithSuggestionsResponse> {
        return fetchDetailDeliveryUseCase.execute(FetchDetailDeliveryUseCase.Params(param.publicId, param.deliveryId))
            .f { subscription ->
                fetchProductSuggestionsUseCase.execute(FetchProductSuggestionsUseCase.SuggestionsRequest(param.publicId, param.deliveryId))
                    .f { variants ->
                        j_2.h(
                            DeliveryWithSuggestionsResponse(
                                deliveryResponse = subscription,
                                suggestions = variants
                            )
                        )
                    }
            }
    }

    /**
     * This is a plain class, not a data class, so it has no generated equals or copy.
     */
    class FetchDetailDeliveryWithSuggestionParams(
        val publicId: String,
        val deliveryId: String
    )
}
