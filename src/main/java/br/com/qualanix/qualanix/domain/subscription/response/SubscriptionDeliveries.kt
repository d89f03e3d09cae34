package br.com.qualanix.qualanix.domain.subscription.response

import com.google.gson.annotations.SerializedName

/**
 * The deliveries of a subscription: those still to come and those its suspension stopped.
 */
data class SubscriptionDeliveries(
    @SerializedName("future_deliveries") val futureDeliveries: MutableList<SubscribeResponse> = mutableListOf(),
    @SerializedName("suspended_deliveries") val suspendedDeliveries: List<SubscribeResponse> = emptyList()
)
