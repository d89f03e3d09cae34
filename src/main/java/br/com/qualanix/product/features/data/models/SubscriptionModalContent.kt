/*
 * Holds the parsed subscription modal content: two period lists and a benefits object, all three
 * required and keyed by snake_case JSON names.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionModalContent(
    @Json(name = "main_periods") val mainPeriods: List<SubscriptionPeriod>,
    @Json(name = "periods") val periods: List<SubscriptionPeriod>,
    @Json(name = "benefits") val benefits: SubscriptionBenefits
)
