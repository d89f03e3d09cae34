package repository

import br.com.qualanix.qualanix.refactor.rest.response.SubscriptionsResponse
import io.reactivex.Single
import retrofit2.http.GET

/**
 * Duck API endpoints read by the subscription list and the subscription info screen.
 */
interface CartRepository {

    @GET("subscriptions")
    fun fetchSubscriptions(): Single<SubscriptionsResponse>
}
