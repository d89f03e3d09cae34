/*
 * Fulfils CartBridge by passing each reported cart count unchanged to
 * CartCheckoutDataManager.addQuantity, with no validation or transformation.
 */
package br.com.qualanix.qualanix.integrations.product.presentation

import br.com.qualanix.qualanix.flutter.cart.CartCheckoutDataManager
import integration.CartBridge

internal class CartBridgeImpl(
    private val cartFlutterHelper: CartCheckoutDataManager
) : CartBridge {

    override fun notifyCartCount(count: Int) {
        cartFlutterHelper.addQuantity(count)
    }

}
