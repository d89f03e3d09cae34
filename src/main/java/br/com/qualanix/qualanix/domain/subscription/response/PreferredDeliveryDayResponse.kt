/*
 * Carries the preferred delivery day as an integer read from preferred_delivery_day.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import json.JsonField

/**
 * A plain class rather than a data class, so equality is by reference.
 */
class PreferredDeliveryDayResponse(
    @JsonField("preferred_delivery_day")
    val preferredDeliveryDay: Int
)
