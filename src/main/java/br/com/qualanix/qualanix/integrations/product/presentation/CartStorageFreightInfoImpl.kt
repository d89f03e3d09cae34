/*
 * Exposes the order number, user location and UTM source from CartStorage through
 * FreightInfoRepository. Each getter reads storage on every call without caching, and a null
 * passes straight through.
 */
package br.com.qualanix.qualanix.integrations.product.presentation

import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import integration.FreightInfoRepository

internal class CartStorageFreightInfoImpl(
    private val cartStorage: CartStorage
) : FreightInfoRepository {

    override fun getOrderNumber(): String? {
        return cartStorage.orderNumber
    }

    override fun getZipcode(): String? {
        return cartStorage.getUserLocation()
    }

    override fun getUtmSource(): String? {
        return cartStorage.utmParams.source
    }

}
