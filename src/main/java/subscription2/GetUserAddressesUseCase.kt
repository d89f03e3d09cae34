package subscription2

import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.core.user.UserAddressModel
import app.subscription.api.SubscriptionApi

class GetUserAddressesUseCase(
    private var repository: SubscriptionApi,
    val scheduler: i_2,
) : SingleFactory<List<UserAddressModel?>?, GetUserAddressesUseCase.Params> {

    data class Params(val email: String)

    /**
     * Addresses are looked up by email. Both the list and each entry may be null, so check both.
     */
    override fun create(param: Params): j_2<List<UserAddressModel?>?> {
        return repository.getUserAddresses(param.email)
            .o(scheduler)
    }
}
