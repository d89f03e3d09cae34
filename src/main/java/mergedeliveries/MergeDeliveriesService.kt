package mergedeliveries

import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Subscription delivery-date endpoints of the Duck API, created in mergeModule, called by the
 * merge-delivery use cases. The paths follow SubscriptionApi's: subscriptions by public id,
 * deliveries by id.
 */
interface MergeDeliveriesService {

    @GET("subscriptions/{publicId}/deliveries/{deliveryId}/dates")
    suspend fun fetchDates(
        @Path("publicId") publicId: String,
        @Path("deliveryId") deliveryId: String
    ): DeliveryDatesResponse

    @PUT("subscriptions/{publicId}/deliveries/{deliveryId}/date")
    suspend fun updateDeliveryDate(
        @Path("publicId") publicId: String,
        @Path("deliveryId") deliveryId: String,
        @Body updateDeliveryDate: UpdateDeliveryDateBody
    ): SubscribeResponse

    @PUT("subscriptions/{publicId}/preferences")
    suspend fun changeFavoriteDay(
        @Path("publicId") publicId: String,
        @Body preferredDeliveryDay: PreferredDayBody
    ): PreferencesResponse

    @GET("subscriptions/{publicId}/preferences")
    suspend fun fetchPreferredDay(@Path("publicId") publicId: String): PreferencesResponse

    /**
     * Sends the preferences that are set (Gson leaves the null ones out), such as the address id.
     */
    @PUT("subscriptions/{publicId}/preferences")
    suspend fun updatePreferences(
        @Path("publicId") publicId: String,
        @Body preferences: PreferencesResponse
    ): PreferencesResponse
}
