package repository

import br.com.qualanix.qualanix.refactor.rest.response.SubscriptionsResponse
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoResponse
import io.reactivex.Single
import retrofit2.http.GET

/**
 * Duck API endpoints read by the subscription list and the subscription info screen.
 */
interface CartRepository {

    @GET("subscriptions")
    fun fetchSubscriptions(): Single<SubscriptionsResponse>

    @GET("subscription_info")
    fun fetchSubscriptionInfo(): Single<SubscriptionInfoResponse>
}
