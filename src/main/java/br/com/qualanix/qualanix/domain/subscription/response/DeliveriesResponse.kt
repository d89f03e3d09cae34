package br.com.qualanix.qualanix.domain.subscription.response

/**
 * closedOrders is tagged "orders". Only the two delivery lists are var and can be reassigned.
 */
data class DeliveriesResponse(
        @field:Nc.c_2("current_deliveries")
        var currentDeliveries: ArrayList<SubscribeResponse>,
        @field:Nc.c_2("next_deliveries")
        var nextDeliveries: ArrayList<SubscribeResponse>,
        @field:Nc.c_2("orders")
        val closedOrders: ArrayList<SubscribeResponse>
)
