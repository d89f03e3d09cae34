package user.address

import be.j_2
import br.com.qualanix.qualanix.core.user.UserAddressModel

/**
 * Repository interface for fetching user addresses.
 */
interface UserAddressRepository {
    /**
     * Fetches all addresses for a user.
     *
     * @param emailAddress The user's email address
     * @return stream emitting a list of UserAddressModel
     */
    fun fetchAddresses(emailAddress: String): j_2<List<UserAddressModel>>
}
