package subscriptiondata

import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import request.SubscriptionRequest
import request.SubscriptionUpdateRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Endpoints of the Duck API for subscribing products: the offer of a product, the simulated
 * deliveries of a request, and the subscribed products (contracts) of a subscription. The paths
 * follow SubscriptionApi's: subscriptions by public id.
 */
interface SubscribeService {

    @GET("subscriptions/{publicId}/offers/{sku}")
    suspend fun fetchProduct(
        @Path("publicId") publicId: String,
        @Path("sku") sku: String
    ): SubscribeProductVO

    @POST("subscriptions/{publicId}/simulations")
    suspend fun simulateDeliveries(
        @Path("publicId") publicId: String,
        @Body request: SubscriptionRequest
    ): List<SubscribeResponse>

    @POST("subscriptions/{publicId}/contracts")
    suspend fun createSubscription(
        @Path("publicId") publicId: String,
        @Body request: SubscriptionRequest
    ): SubscribeResponse

    @PUT("subscriptions/{publicId}/contracts/{contractId}")
    suspend fun updateSubscription(
        @Path("publicId") publicId: String,
        @Path("contractId") contractId: Int,
        @Body request: SubscriptionRequest
    ): SubscribeResponse

    @GET("subscriptions/{publicId}/contracts")
    suspend fun fetchSubscribedProducts(@Path("publicId") publicId: String): List<SubscribeProductVO>

    @GET("subscriptions/{publicId}/contracts/{contractId}")
    suspend fun fetchSubscribedProduct(
        @Path("publicId") publicId: String,
        @Path("contractId") contractId: Int
    ): SubscribeProductVO

    @PATCH("subscriptions/{publicId}/contracts/{contractId}")
    suspend fun changeQuantity(
        @Path("publicId") publicId: String,
        @Path("contractId") contractId: Int,
        @Body request: SubscriptionUpdateRequest
    ): SubscribeProductVO

    @DELETE("subscriptions/{publicId}/contracts/{contractId}/products/{productId}")
    suspend fun removeProduct(
        @Path("publicId") publicId: String,
        @Path("contractId") contractId: Int,
        @Path("productId") productId: String
    )
}
