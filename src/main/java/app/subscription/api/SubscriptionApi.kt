/*
 * Declares Retrofit calls on subscription deliveries. The @Path names on each method fill the
 * matching URL placeholders. The reads return a Single of the parsed body, and the writes return a
 * Completable that carries no body.
 */
package app.subscription.api

import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.SummaryResponse
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Subscription endpoints of the Duck API (created in app/di4/KoinModulesKt.kt). The paths are the
 * subscription resources by public (external) id and delivery (contract) id.
 */
interface SubscriptionApi {

    @GET("subscriptions/{externalId}/deliveries/{deliveryId}/variants")
    fun getVariants(
        @Path("deliveryId") deliveryId: String,
        @Path("externalId") externalId: String
    ): Single<List<VariantResponse>>

    @GET("subscriptions/{externalId}/deliveries/{contractId}/summary")
    fun getSummary(
        @Path("externalId") externalId: String,
        @Path("contractId") contractId: String
    ): Single<SummaryResponse>

    /** subscription2.FetchDetailDeliveryUseCase loads a delivery's detail through it: it reads the delivery. */
    @GET("subscriptions/{publicId}/deliveries/{deliveryId}")
    fun pauseSubscription(
        @Path("publicId") publicId: String,
        @Path("deliveryId") deliveryId: String
    ): Single<SubscribeResponse>

    /**
     * Sends the ChoosableGiftsUpdate as the PUT body; completion signals only success.
     */
    @PUT("subscriptions/{publicId}/deliveries/{deliveryId}/choosable_gifts")
    fun updateChoosableGifts(
        @Path("publicId") publicId: String,
        @Path("deliveryId") deliveryId: String,
        @Body choosableGiftsUpdate: ChoosableGiftsUpdate
    ): Completable

    /**
     * Sends the list as the POST body, using the same VariantResponse type that getVariants reads.
     */
    @POST("subscriptions/{publicId}/deliveries/{deliveryId}/variants")
    fun addVariants(
        @Path("publicId") publicId: String,
        @Path("deliveryId") deliveryId: String,
        @Body variants: List<VariantResponse>
    ): Completable
}
