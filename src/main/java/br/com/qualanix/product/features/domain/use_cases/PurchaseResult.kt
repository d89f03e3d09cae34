/*
 * A closed set of purchase outcomes: one pairs a sku with a subscribed-product response, the other
 * a sku with a list of subscriptions.
 */
package br.com.qualanix.product.features.domain.use_cases

import br.com.qualanix.qualanix.domain.subscription.response.SubscribedProductResponse
import br.com.qualanix.qualanix.domain.subscription.response.Subscription

sealed class PurchaseResult {

    data class PerformProductDetailRepet(val sku: String, private val response: SubscribedProductResponse) :
        PurchaseResult()

    data class PerformSubscriptionHitchhike(private val sku: String, val response: List<Subscription>) :
        PurchaseResult()
}
