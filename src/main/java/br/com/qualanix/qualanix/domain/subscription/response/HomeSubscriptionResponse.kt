/*
 * Gson maps a subscription summary into three integers: days until next delivery, preferred
 * delivery day and rules_size.
 */
package br.com.qualanix.qualanix.domain.subscription.response


import com.google.gson.annotations.SerializedName
data class HomeSubscriptionResponse(
        @field:SerializedName("days_until_next_delivery")
        val daysUntilNextDelivery: Int,
        @field:SerializedName("preferred_delivery_day")
        val preferredDeliveryDay: Int,
        @field:SerializedName("rules_size")
        val rulesSize: Int
)
