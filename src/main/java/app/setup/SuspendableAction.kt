/*
 * Suspending action run on a shipping address, so it can only be called from a coroutine.
 */
package app.setup

import address.SaveAddressModel

interface SuspendableAction {
    suspend fun execute(shippingAddress: SaveAddressModel)
}
