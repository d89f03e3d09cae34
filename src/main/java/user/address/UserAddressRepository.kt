package user.address

import io.reactivex.Single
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
    fun fetchAddresses(emailAddress: String): Single<List<UserAddressModel>>
}
