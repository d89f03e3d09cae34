/*
 * Persists the current cart's order and related values. Order number, token, app instance id, the
 * login-update flag and the total quantity are held in KeyValueStorage, while voucher, display
 * total and UTM values are held in PreferencesStore, and the postal code is held in
 * PostalAddressStorage. Every property reads or writes the store on each access and keeps no
 * in-memory copy. The order fields have private setters, so saveOrder is their only writer and
 * clearCart removes them.
 */
package br.com.qualanix.qualanix.legacy.cart.data.storage

import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import app.storage.KeyValueStorage
import app.marketing.utm.UtmParams

class CartStorage(
    private val storage: KeyValueStorage,
    private val preferenceUtils: PreferencesStore,
    private val userLocationStorage: PostalAddressStorage
) {

    var orderNumber: String?
        get() = storage.getString(ORDER_NUMBER_KEY)
        private set(value) = storage.putString(ORDER_NUMBER_KEY, value)

    var orderToken: String?
        get() = storage.getString(ORDER_TOKEN_KEY)
        private set(value) = storage.putString(ORDER_TOKEN_KEY, value)

    var appInstanceId: String?
        get() = storage.getString(APP_INSTANCE_ID_KEY)
        set(value) = storage.putString(APP_INSTANCE_ID_KEY, value)

    var isUpdatedAfterLogin: Boolean
        get() = storage.getBoolean(UPDATED_AFTER_LOGIN_KEY)
        set(value) = storage.putBoolean(UPDATED_AFTER_LOGIN_KEY, value)

    var cartTotalQuantity: Int
        get() = storage.getInt(CART_TOTAL_QUANTITY_KEY)
        set(value) = storage.putInt(CART_TOTAL_QUANTITY_KEY, value)

    /**
     * Each missing UTM value becomes an empty string, so no field is null. For example, with only
     * utm_source "mail" stored, the result is UtmParams("mail", "", "") in source, campaign,
     * medium order.
     */
    internal val utmParams: UtmParams
        get() = UtmParams(
            preferenceUtils.getStringWithDefault(UTM_SOURCE_KEY, null).orEmpty(),
            preferenceUtils.getStringWithDefault(UTM_CAMPAIGN_KEY, null).orEmpty(),
            preferenceUtils.getStringWithDefault(UTM_MEDIUM_KEY, null).orEmpty()
        )

    var voucher: String?
        get() = preferenceUtils.getStringWithDefault(VOUCHER_KEY, null)
        private set(value) = preferenceUtils.putString(VOUCHER_KEY, value)

    var displayTotal: String?
        get() = preferenceUtils.getStringWithDefault(DISPLAY_TOTAL_KEY, null)
        private set(value) = preferenceUtils.putString(DISPLAY_TOTAL_KEY, value)

    /**
     * Both parts must be non-null and non-blank: number "123" with token "  " gives false.
     */
    fun hasValidOrder(): Boolean = orderNumber.isNotNullOrBlank() && orderToken.isNotNullOrBlank()

    /**
     * Writes all four values together; a null voucher or displayTotal is passed to putString as
     * is.
     */
    fun saveOrder(number: String, token: String, displayTotal: String?, voucher: String?) {
        this.orderNumber = number
        this.orderToken = token
        this.voucher = voucher
        this.displayTotal = displayTotal
    }

    /**
     * Removes order number and token from the key-value storage and the other listed keys from the
     * preferences store. The app instance id, the login flag and the saved postal code are left
     * untouched.
     */
    fun clearCart() {
        storage.remove(ORDER_NUMBER_KEY)
        storage.remove(ORDER_TOKEN_KEY)
        preferenceUtils.remove(VOUCHER_KEY)
        preferenceUtils.remove(CART_TOTAL_QUANTITY_KEY)
        preferenceUtils.remove(UTM_MEDIUM_KEY)
        preferenceUtils.remove(UTM_CAMPAIGN_KEY)
        preferenceUtils.remove(UTM_SOURCE_KEY)
        preferenceUtils.remove(SHIPMENT_SELECTED_KEY)
        preferenceUtils.remove(DISPLAY_TOTAL_KEY)
    }

    /**
     * Delegates to PostalAddressStorage, which clearCart does not touch; clearUserLocation removes
     * the stored value.
     */
    fun setUserLocation(postalCode: String?) {
        userLocationStorage.savePostalCode(postalCode)
    }

    fun getUserLocation(): String? = userLocationStorage.getPostalCode()

    fun clearUserLocation() {
        userLocationStorage.clearPostalCode()
    }

    /**
     * These strings are the stored key names, so renaming one leaves values already saved under
     * the old name unreachable.
     */
    companion object {
        private const val ORDER_NUMBER_KEY = "orderNumber"
        private const val ORDER_TOKEN_KEY = "orderToken"
        private const val APP_INSTANCE_ID_KEY = "appInstanceId"
        private const val UPDATED_AFTER_LOGIN_KEY = "updatedAfterLogin"
        private const val CART_TOTAL_QUANTITY_KEY = "cartTotalQuantity"
        private const val UTM_MEDIUM_KEY = "utm_medium"
        private const val UTM_SOURCE_KEY = "utm_source"
        private const val UTM_CAMPAIGN_KEY = "utm_campaign"
        private const val VOUCHER_KEY = "voucher"
        private const val SHIPMENT_SELECTED_KEY = "shipmentSelected"
        private const val DISPLAY_TOTAL_KEY = "displayTotal"
    }
}
