package repository

import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionDetailModel
import br.com.qualanix.qualanix.refactor.rest.response.SubscriptionsResponse
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Duck API endpoints read by the subscription list, the subscription info screen and the product
 * question screen.
 */
interface CartRepository {

    @GET("subscriptions")
    fun fetchSubscriptions(): Single<SubscriptionsResponse>

    @GET("subscription_info")
    fun fetchSubscriptionInfo(): Single<SubscriptionInfoResponse>

    @GET("products/{sku}/questions/{questionId}")
    fun fetchQuestionDetail(
        @Path("sku") sku: String?,
        @Path("questionId") questionId: Int
    ): Single<ProductQuestionDetailModel>
}
