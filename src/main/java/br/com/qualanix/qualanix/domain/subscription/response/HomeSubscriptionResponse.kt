package br.com.qualanix.qualanix.domain.subscription.response

/**
 * All three counts are non-null Ints, and nothing here checks their ranges.
 */
data class HomeSubscriptionResponse(
        @field:Nc.c_2("days_until_next_delivery")
        val daysUntilNextDelivery: Int,
        @field:Nc.c_2("preferred_delivery_day")
        val preferredDeliveryDay: Int,
        @field:Nc.c_2("rules_size")
        val rulesSize: Int
)
