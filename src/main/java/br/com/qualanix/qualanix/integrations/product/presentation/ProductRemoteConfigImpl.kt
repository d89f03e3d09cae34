package br.com.qualanix.qualanix.integrations.product.presentation

import br.com.qualanix.product.features.presentation.ProductSelectionState
import app.config.RemoteConfigService

/**
 * Adapts RemoteConfigService to ProductSelectionState. Each call reads the service's value again.
 */
class ProductRemoteConfigImpl(
    private val remoteConfig: RemoteConfigService
) : ProductSelectionState {

    override fun isFlagEnabled(): Boolean =
        remoteConfig.isFlagEnabled

    override fun getAllowedList(): List<String> =
        remoteConfig.allowedList
}
