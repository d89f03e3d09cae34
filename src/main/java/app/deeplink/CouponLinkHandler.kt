/*
 * Saves a link's coupon parameter under the voucher key, then passes the same string to the cart's
 * removeItem.
 */
package app.deeplink

import android.net.Uri
import app.cart.state.CartActions
import app.storage.KeyValueStorage

class CouponLinkHandler(
    private val storage: KeyValueStorage,
    private val cartManager: CartActions,
) : DeepLinkHandler {
    override fun handle(data: Uri) {
        val coupon = data.getQueryParameter("coupon")
        // Only an absent parameter is skipped; an empty value still proceeds.
        if (coupon != null) {
            storage.putString("voucher", coupon)
            cartManager.removeItem(coupon)
        }
    }
}
