/*
 * Implements UserLocationPort by handing each postal code straight to PostalAddressStorage, with
 * no checks or changes of its own.
 */
package app.checkout2

import br.com.qualanix.qualanix.core.storage.PostalAddressStorage
import ports.UserLocationPort

class UserLocationGateway(private val userLocationStorage: PostalAddressStorage) :
    UserLocationPort {

    override fun savePostalCode(postalCode: String) {
        userLocationStorage.savePostalCode(postalCode)
    }
}
