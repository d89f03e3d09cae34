/*
 * Holds two required flags, read by Moshi from is_repet_subscriber and has_subscription.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductProfile(
    @Json(name = "is_repet_subscriber")
    val isRepetSubscriber: Boolean,
    @Json(name = "has_subscription")
    val hasSubscription: Boolean
)
