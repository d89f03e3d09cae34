package user.address

import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.core.user.UserAddressModel

/**
 * Use case for retrieving all user addresses.
 */
class GetUserAddressesUseCase(
    private var repository: UserAddressRepository,
    val scheduler: i_2,
) : SingleFactory<List<UserAddressModel>, GetUserAddressesUseCase.Params> {
    /**
     * The email is passed unchanged to fetchAddresses. No format check happens here.
     */
    data class Params(
        val email: String,
    )

    // Fetches the addresses subscribed on the given scheduler.
    override fun execute(param: Params): j_2<List<UserAddressModel>> =
        repository.fetchAddresses(param.email).o(scheduler)
}
