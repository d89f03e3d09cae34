/*
 * Retrofit builds the implementation. Each endpoint is a suspend function whose path starts with
 * subscriptions/{publicId}, and path values are URL-encoded. A call suspends until the response
 * arrives, and a non-2xx response surfaces as an HttpException thrown from the call. Functions
 * without a return type complete with Unit, so their success can be seen only as the absence of an
 * exception.
 */
package subscriptiondata

import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO
import br.com.qualanix.qualanix.domain.subscription.request.MoveProductRequest
import br.com.qualanix.qualanix.domain.subscription.response.CancelSubscriptionResponse
import br.com.qualanix.qualanix.domain.subscription.response.HomeSubscriptionResponse
import br.com.qualanix.qualanix.domain.subscription.response.MoveProductResponse
import br.com.qualanix.qualanix.domain.subscription.response.ReactivateSubscriptionResponse
import br.com.qualanix.qualanix.domain.subscription.response.ReasonsCancelSubscriptionResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscriptionDeliveries
import q5.DeliveryAdjustmentRequest
import request.CancelSubscriptionInput
import request.PaymentRequest
import request.SubscriptionRequest
import request.SubscriptionUpdateRequest
import request.UpdateQuantityRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Endpoints of the Duck API for subscribing products: the offer of a product, the simulated
 * deliveries of a request, the subscribed products (contracts) of a subscription, its summary
 * and its reactivation. The paths follow SubscriptionApi's: subscriptions by public id.
 */
interface SubscribeService {

    /**
     * The summary of the whole subscription, keyed only by public id, unlike the delivery-level
     * calls below.
     */
    @GET("subscriptions/{publicId}/summary")
    suspend fun fetchHomeSubscription(@Path("publicId") publicId: String): HomeSubscriptionResponse

    @GET("subscriptions/{publicId}/deliveries")
    suspend fun fetchDeliveries(@Path("publicId") publicId: String): SubscriptionDeliveries

    @POST("subscriptions/{publicId}/reactivation")
    suspend fun reactivateSubscription(@Path("publicId") publicId: String): ReactivateSubscriptionResponse

    /**
     * Both ids go into the path, and the response describes the windows for that one consumable.
     */
    @GET("subscriptions/{publicId}/consumables/{consumableId}/windows")
    suspend fun fetchMoveWindows(
        @Path("publicId") publicId: String,
        @Path("consumableId") consumableId: String
    ): MoveProductResponse

    /**
     * Returns nothing; any response body is ignored and only an exception signals failure.
     */
    @POST("subscriptions/{publicId}/consumables/move")
    suspend fun moveProduct(
        @Path("publicId") publicId: String,
        @Body request: MoveProductRequest
    )

    /**
     * SubscriptionViewModel calls this after each change to re-read the delivery.
     */
    @GET("subscriptions/{publicId}/deliveries/{deliveryId}")
    suspend fun fetchDelivery(
        @Path("publicId") publicId: String,
        @Path("deliveryId") deliveryId: String
    ): SubscribeResponse

    /**
     * The delivery's payment is replaced with the PaymentRequest, and the updated delivery comes
     * back.
     */
    @PUT("subscriptions/{publicId}/deliveries/{deliveryId}/payment")
    suspend fun updatePaymentMethod(
        @Path("publicId") publicId: String,
        @Path("deliveryId") deliveryId: String,
        @Body request: PaymentRequest
    ): SubscribeResponse

    /**
     * Sends the DeliveryAdjustmentRequest for one delivery and returns that delivery as it stands
     * afterwards.
     */
    @POST("subscriptions/{publicId}/deliveries/{deliveryId}/adjustment")

    suspend fun adjustDelivery(
        @Path("publicId") publicId: String,
        @Path("deliveryId") deliveryId: String,
        @Body request: DeliveryAdjustmentRequest
    ): SubscribeResponse

    @GET("subscriptions/{publicId}/cancellation/reasons")


    suspend fun fetchCancellationReasons(@Path("publicId") publicId: String): ReasonsCancelSubscriptionResponse

    /**
     * The CancelSubscriptionInput goes in the body; the reasons from the call above are read
     * separately.
     */
    @POST("subscriptions/{publicId}/cancellation")
    suspend fun cancelSubscription(
        @Path("publicId") publicId: String,
        @Body input: CancelSubscriptionInput
    ): CancelSubscriptionResponse



    /**
     * The offer of one product, keyed by sku in the path.
     */
    @GET("subscriptions/{publicId}/offers/{sku}")
    suspend fun fetchProduct(
        @Path("publicId") publicId: String,
        @Path("sku") sku: String
    ): SubscribeProductVO

    /**
     * Takes the same SubscriptionRequest body as createSubscription and updateSubscription, but
     * returns a list of deliveries rather than one.
     */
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

    /**
     * contractId is an Int written into the path as decimal text, so 42 becomes contracts/42.
     * Delivery and consumable ids are Strings.
     */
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

    /**
     * PATCH on the same path as the PUT above, but with only a SubscriptionUpdateRequest instead
     * of the full SubscriptionRequest.
     */
    @PATCH("subscriptions/{publicId}/contracts/{contractId}")
    suspend fun changeQuantity(
        @Path("publicId") publicId: String,
        @Path("contractId") contractId: Int,
        @Body request: SubscriptionUpdateRequest
    ): SubscribeProductVO

    /**
     * Removes one product from one contract. productId is a String while contractId is an Int.
     */
    @DELETE("subscriptions/{publicId}/contracts/{contractId}/products/{productId}")
    suspend fun removeProduct(
        @Path("publicId") publicId: String,
        @Path("contractId") contractId: Int,
        @Path("productId") productId: String
    )

    /**
     * Neither this call nor the delete below returns a body, so SubscriptionViewModel fetches the
     * delivery again to see the result.
     */
    @PATCH("subscriptions/{publicId}/consumables/{consumableId}")
    suspend fun updateConsumable(
        @Path("publicId") publicId: String,
        @Path("consumableId") consumableId: String,
        @Body request: UpdateQuantityRequest
    )

    @DELETE("subscriptions/{publicId}/consumables/{consumableId}")
    suspend fun deleteConsumable(
        @Path("publicId") publicId: String,
        @Path("consumableId") consumableId: String
    )
}
