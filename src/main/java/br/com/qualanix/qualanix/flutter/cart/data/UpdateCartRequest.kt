/*
 * Request body shared by all three cart endpoints, with each property mapped to a snake_case JSON
 * key through Moshi annotations.
 */
package br.com.qualanix.qualanix.flutter.cart.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
/**
 * Only the last three properties have defaults, so callers and the adapter may omit them. The
 * other nine must always be passed, even as null.
 */
data class UpdateCartRequest(
    @Json(name = "email") val email: String?,
    @Json(name = "zipcode") val zipcode: String?,
    @Json(name = "app_instance_id") val appInstanceId: String?,
    @Json(name = "coupon_code") val couponCode: String?,
    @Json(name = "order_number") val orderNumber: String?,
    @Json(name = "is_subscriber") val isSubscriber: Boolean?,
    @Json(name = "utm_campaign") val utmCampaign: String?,
    @Json(name = "utm_medium") val utmMedium: String?,
    @Json(name = "utm_source") val utmSource: String?,
    @Json(name = "products") val products: List<AddProductsRequestItem>? = null,
    @Json(name = "subscribe_discount_club") val subscribeDiscountClub: Boolean? = null,
    @Json(name = "discount_club_origin") val discountClubOrigin: String? = null,
)
