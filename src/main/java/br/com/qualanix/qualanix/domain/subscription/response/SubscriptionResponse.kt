package br.com.qualanix.qualanix.domain.subscription.response

class SubscriptionResponse {
    /**
     * Stays null until filled, so readers must handle a missing list.
     */
    @Nc.c_2("subscriptions")
    var subscriptions: List<Subscription>? = null
}
