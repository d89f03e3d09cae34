/*
 * Gson target for the subscriptions array, null when the JSON lacks or nulls it.
 */
package br.com.qualanix.qualanix.domain.subscription.response


import com.google.gson.annotations.SerializedName
class SubscriptionResponse {
    @SerializedName("subscriptions")
    var subscriptions: List<Subscription>? = null
}
