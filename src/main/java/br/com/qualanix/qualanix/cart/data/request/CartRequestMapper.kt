/*
 * Turns each kind of cart change into one CartRequest. Every builder starts from baseRequest,
 * which reads the order number, token and postal code from CartStorage, then copies in only the
 * fields that change needs. The fields it leaves unset stay null, so each body asks for one
 * change.
 */
package br.com.qualanix.qualanix.cart.data.request

import app.cart.CartItem
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage

/**
 * Builds the body of each cart change on the stored order and postal code.
 */
class CartRequestMapper(private val cartStorage: CartStorage) {

    /**
     * Read again on each call, so an order or postal code newly saved in CartStorage reaches the
     * next request without a new mapper.
     */
    private fun baseRequest() = CartRequest(
        orderNumber = cartStorage.orderNumber,
        orderToken = cartStorage.orderToken,
        zipcode = cartStorage.getUserLocation(),
    )

    fun buildRefreshRequest(): CartRequest = baseRequest()

    /**
     * remove defaults to false; removing sends the same code with removeCoupon set to true.
     */
    fun buildCouponRequest(coupon: String, remove: Boolean = false): CartRequest =
        baseRequest().copy(couponCode = coupon, removeCoupon = remove)

    fun buildSubscriptionRequest(periodDays: Int?, periodUnit: String?): CartRequest =
        baseRequest().copy(subscriptionPeriod = periodDays, periodUnit = periodUnit)

    /** The cart's period dialog hands in the chosen period's days (the repository's itemId) and unit. */
    fun buildSubscriptionPeriodRequest(periodDays: Int, periodUnit: String, sku: String): CartRequest =
        baseRequest().copy(items = listOf(CartRequestItem(sku = sku, subscriptionPeriod = periodDays, periodUnit = periodUnit)))

    fun buildReplaceProductRequest(currentSku: String, selectedSku: String): CartRequest =
        baseRequest().copy(replaceSku = currentSku, replacementSku = selectedSku)

    fun buildRequestWithItems(items: List<CartItem>): CartRequest =
        baseRequest().copy(items = items.map { CartRequestItem(sku = it.sku, quantity = it.quantity) })

    fun buildItemQuantityRequest(sku: String, quantity: Int, subscriptionMonths: Int? = null): CartRequest =
        baseRequest().copy(items = listOf(CartRequestItem(sku = sku, quantity = quantity, subscriptionPeriod = subscriptionMonths)))

    /**
     * The line is named by its id; the sku is an empty string because CartRequestItem needs one.
     */
    fun buildStockLocationsRequest(itemId: Int, stockLocations: List<String>): CartRequest =
        baseRequest().copy(items = listOf(CartRequestItem(sku = "", id = itemId)), stockLocations = stockLocations)

    /**
     * A null cartItemId sends every line with the option; otherwise only lines whose id matches.
     * For example, lines with ids 1 and 2 and a cartItemId of 2 give one entry, and an id that
     * matches no line gives an empty list.
     */
    fun buildShippingRequest(cartItemId: Int?, code: String?, items: List<CartItem>): CartRequest =
        baseRequest().copy(
            items = items.filter { cartItemId == null || it.id == cartItemId }.map { CartRequestItem(sku = it.sku, id = it.id) },
            shippingOption = code,
        )

    fun buildGiftRequest(gift: CartItem, value: Boolean): CartRequest =
        baseRequest().copy(items = listOf(CartRequestItem(sku = gift.sku, id = gift.id, active = value)))

    fun buildAddProductRequest(itemId: Int, sku: String): CartRequest =
        baseRequest().copy(items = listOf(CartRequestItem(sku = sku, id = itemId, quantity = 1)))

    fun buildProductQuantityRequest(sku: String, itemId: Int): CartRequest =
        baseRequest().copy(items = listOf(CartRequestItem(sku = sku, id = itemId)))

    /**
     * The keys are skus, so each sku appears at most once, in the map's iteration order.
     */
    fun buildItemsRequest(items: Map<String, Int>): CartRequest =
        baseRequest().copy(items = items.map { (sku, quantity) -> CartRequestItem(sku = sku, quantity = quantity) })

    /**
     * An empty optionSku becomes null, so it is left out of the JSON and not sent as an empty
     * string.
     */
    fun buildAddItemRequest(sku: String, quantity: Int, optionSku: String): CartRequest =
        baseRequest().copy(items = listOf(CartRequestItem(sku = sku, quantity = quantity, optionSku = optionSku.ifEmpty { null })))
}
