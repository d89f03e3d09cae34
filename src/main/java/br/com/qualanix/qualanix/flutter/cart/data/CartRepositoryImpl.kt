/*
 * Builds one UpdateCartRequest from the caller's items or coupon, plus user and CartStorage data,
 * and sends it through CartService. The order number held in CartStorage picks the endpoint. With
 * none, the request goes to the plain cart endpoint. Otherwise it goes to that order's products or
 * coupons endpoint, together with the stored order token. Both public methods return the service
 * response as is, and no exception is caught here.
 */
package br.com.qualanix.qualanix.flutter.cart.data

import br.com.qualanix.foundation.user.utils.UserRepositoryFacade
import br.com.qualanix.qualanix.flutter.cart.manager.CartRequestItem
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage

class CartRepositoryImpl(
    private val cartStorage: CartStorage,
    private val service: CartService,
    private val userRepository: UserRepositoryFacade
) : CartRepository {

    override suspend fun addItems(
        items: List<CartRequestItem>,
        subscriptionPeriodAmount: Int?,
        subscriptionType: String?,
        subscribeDiscountClubChecked: Boolean?,
        discountClubOrigin: String?
    ): CartFlutterResponse {
        return with(cartStorage) {
            // Inside with, orderNumber and orderToken resolve to CartStorage properties. The
            // number is read once into this local, which both picks the endpoint and fills the URL
            // path.
            val orderNumber = this.orderNumber
            // A null or empty value such as "" selects updateCart with no order in the URL. Any
            // other value, e.g. "R123", selects addProducts for that order.
            if (orderNumber.isNullOrEmpty()) {
                val request = buildUpdateCartRequest(
                    items = items,
                    couponCode = null,
                    subscriptionPeriodAmount = subscriptionPeriodAmount,
                    subscriptionType = subscriptionType,
                    subscribeDiscountClubChecked = subscribeDiscountClubChecked,
                    discountClubOrigin = discountClubOrigin
                )
                // This is the last expression of the if, so the response becomes the value of with
                // and thus the method's result.
                service.updateCart(request)
            } else {
                // This return exits addItems directly, with the same result the other branch
                // yields through with.
                return service.addProducts(
                    orderToken = orderToken,
                    orderNumber = orderNumber,
                    updateCartRequest = buildUpdateCartRequest(
                        items = items,
                        couponCode = null,
                        subscriptionPeriodAmount = subscriptionPeriodAmount,
                        subscriptionType = subscriptionType,
                        subscribeDiscountClubChecked = subscribeDiscountClubChecked,
                        discountClubOrigin = discountClubOrigin
                    )
                )
            }
        }
    }

    /**
     * The endpoint choice matches addItems, but the body carries only the coupon. Because items is
     * null, products is null, and the subscription and discount-club fields are null too.
     */
    override suspend fun addCoupon(coupon: String): CartFlutterResponse {
        return with(cartStorage) {
            val orderNumber = this.orderNumber
            if (orderNumber.isNullOrEmpty()) {
                val request = buildUpdateCartRequest(
                    items = null,
                    couponCode = coupon,
                    subscriptionPeriodAmount = null,
                    subscriptionType = null,
                    subscribeDiscountClubChecked = null,
                    discountClubOrigin = null
                )
                service.updateCart(request)
            } else {
                service.addCoupons(
                    orderToken = orderToken,
                    orderNumber = orderNumber,
                    updateCartRequest = buildUpdateCartRequest(
                        items = null,
                        couponCode = coupon,
                        subscriptionPeriodAmount = null,
                        subscriptionType = null,
                        subscribeDiscountClubChecked = null,
                        discountClubOrigin = null
                    )
                )
            }
        }
    }

    /**
     * Each public method passes exactly one of items or couponCode, and null for the other.
     */
    private fun buildUpdateCartRequest(
        items: List<CartRequestItem>?,
        couponCode: String?,
        subscriptionPeriodAmount: Int?,
        subscriptionType: String?,
        subscribeDiscountClubChecked: Boolean?,
        discountClubOrigin: String?
    ): UpdateCartRequest {
        // getUser may give null, in which case email and isSubscriber are sent as null.
        val userModel = userRepository.getUser()
        // couponCode falls back to cartStorage.voucher when null. So addItems sends the stored
        // voucher, while addCoupon("OFF10") sends "OFF10" whatever the voucher is. The body's
        // orderNumber is read from cartStorage here, not taken from the caller's local.
        return UpdateCartRequest(
            email = userModel?.email,
            zipcode = cartStorage.getUserLocation(),
            appInstanceId = cartStorage.appInstanceId,
            couponCode = couponCode ?: cartStorage.voucher,
            orderNumber = cartStorage.orderNumber,
            isSubscriber = userModel?.isSubscriber,
            utmCampaign = cartStorage.utmParams.campaign,
            utmMedium = cartStorage.utmParams.medium,
            utmSource = cartStorage.utmParams.source,
            products = items?.map {
                // Every product gets the same period and subscriptionBehavior. For example, two
                // items with subscriptionPeriodAmount 30 both carry period 30.
                AddProductsRequestItem(
                    sku = it.sku,
                    quantity = it.quantity,
                    period = subscriptionPeriodAmount,
                    subscriptionBehavior = subscriptionType
                )
            },
            subscribeDiscountClub = subscribeDiscountClubChecked,
            discountClubOrigin = discountClubOrigin,
        )
    }
}
