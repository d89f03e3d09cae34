/*
 * Gson maps three SubscribeResponse lists. The JSON key orders lands in closedOrders, while both
 * delivery lists are reassignable vars.
 */
package br.com.qualanix.qualanix.domain.subscription.response


import com.google.gson.annotations.SerializedName
data class DeliveriesResponse(
        @field:SerializedName("current_deliveries")
        var currentDeliveries: ArrayList<SubscribeResponse>,
        @field:SerializedName("next_deliveries")
        var nextDeliveries: ArrayList<SubscribeResponse>,
        @field:SerializedName("orders")
        val closedOrders: ArrayList<SubscribeResponse>
)
