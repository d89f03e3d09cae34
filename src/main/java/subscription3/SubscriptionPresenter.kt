/*
 * Declares what a subscription dashboard screen can ask of its presenter: loading and reloading,
 * editing period, items, payment, address, name and next delivery, buying now, and opening links
 * or detail screens.
 */
package subscription3

import org.json.JSONException

interface SubscriptionPresenter {
    fun refresh()

    fun reloadView()

    fun selectPeriod(period: Int)

    fun openHelpLink()

    fun setSkuBehavior(hitchhike: Boolean?, sku: String?, skuId: Long?)

    fun changeInstallments(paymentId: Int?, installments: Int?)

    fun markRefreshPending()

    fun removeSku(sku: String?, skuId: Long?)

    fun setSubscriptionId(subscriptionId: Long)

    fun isAutoRenew(): Boolean?

    fun stopLoading()

    fun startLoading()

    fun showDeliveryWindow()

    fun buyNow()

    fun changeSkuQuantity(quantity: Int?, sku: String?, skuId: Long?)

    fun onResume()

    fun editSubscription()

    fun changeName(name: String?)

    fun retryLoad()

    fun openTrackingLink()

    fun resume()

    /**
     * Implementations may raise JSONException while building the request body for the added item.
     */
    @Throws(JSONException::class)
    fun addHitchhikeSku(sku: String?)

    fun openDetails()

    fun changeNextDelivery(year: Int, month: Int, day: Int)

    fun skipDelivery()

    fun changeShippingAddress(addressId: Int?)
}
