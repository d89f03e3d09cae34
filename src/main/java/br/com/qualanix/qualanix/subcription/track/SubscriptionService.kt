package br.com.qualanix.qualanix.subcription.track

import br.com.qualanix.qualanix.domain.subscription.response.SubscribedProductResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The subscribed product that SubscriptionTracker reads before it sends a product event; a Duck
 * API path in the style of SubscriptionApi's.
 */
interface SubscriptionService {

    @GET("subscriptions/{publicId}/products/{sku}")
    fun fetchProductDetails(
        @Path("publicId") publicId: String,
        @Path("sku") sku: String
    ): Single<SubscribedProductResponse>
}
