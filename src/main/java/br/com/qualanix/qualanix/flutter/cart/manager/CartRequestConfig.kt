/*
 * Bundles a suspending cart request with the CartState to show while it runs and the CartState to
 * show once it succeeds.
 */
package br.com.qualanix.qualanix.flutter.cart.manager

import br.com.qualanix.qualanix.flutter.cart.data.CartFlutterResponse
import app.cart.state.CartState

internal class CartRequestConfig(
    val requestBlock: suspend () -> CartFlutterResponse,
    val inProgressStatus: CartState,
    val successStatus: CartState
)
