package integration

import br.com.qualanix.qualanix.domain.subscription.response.SubscribedProductResponse
import br.com.qualanix.qualanix.domain.subscription.response.Subscription
import domain.result.Result

/**
 * The product page's port to the subscription backend: the product's repet subscription and the
 * subscriptions a product can join. ProductSubscriberPurchaseImpl implements it.
 */
interface SubscriptionIntegration {
    suspend fun getSubscriptionRepetProductIntegration(slug: String, sku: String): Result<SubscribedProductResponse>

    suspend fun listAvailableSubscriptionsIntegration(): Result<List<Subscription>>
}
