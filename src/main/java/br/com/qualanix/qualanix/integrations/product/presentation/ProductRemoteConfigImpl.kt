/*
 * Exposes product selection settings from remote config, reading enableVariantAvailability and
 * exclusiveBrands again on every property access with no caching.
 */
package br.com.qualanix.qualanix.integrations.product.presentation

import br.com.qualanix.product.features.presentation.ProductSelectionState
import app.config.RemoteConfigService

class ProductRemoteConfigImpl(
    private val remoteConfig: RemoteConfigService
) : ProductSelectionState {

    override val isAvailable: Boolean
        get() = remoteConfig.enableVariantAvailability()

    override val options: List<String>
        get() = remoteConfig.exclusiveBrands()
}
