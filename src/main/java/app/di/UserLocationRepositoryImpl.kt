/*
 * Implements SuspendableAction by saving an address's zip code, state name and city to
 * PostalAddressStorage, passed positionally in that order.
 */
package app.di

import address.SaveAddressModel
import app.setup.SuspendableAction
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage

internal class UserLocationRepositoryImpl(private val userLocationStorage: PostalAddressStorage) :
    SuspendableAction {
    override suspend fun execute(address: SaveAddressModel) {
        userLocationStorage.saveAddress(address.zipCode, address.stateName, address.city)
    }
}
