package user.address

import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.core.user.UserAddressModel

/**
 * Use case for retrieving all user addresses.
 */
class GetUserAddressesUseCase(
    private var repository: UserAddressRepository,
    val scheduler: Scheduler,
) : SingleFactory<List<UserAddressModel>, GetUserAddressesUseCase.Params> {
    /**
     * The email is passed unchanged to fetchAddresses. No format check happens here.
     */
    data class Params(
        val email: String,
    )

    // Fetches the addresses subscribed on the given scheduler.
    override fun create(param: Params): Single<List<UserAddressModel>> =
        repository.fetchAddresses(param.email).subscribeOn(scheduler)
}
