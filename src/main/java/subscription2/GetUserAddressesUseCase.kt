package subscription2

import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.core.user.UserAddressModel
import app.subscription.api.SubscriptionApi

/**
 * Builds a Single of a user's addresses keyed by email through SubscriptionApi.getUserAddresses.
 * The injected scheduler is passed to o.
 */
class GetUserAddressesUseCase(
    private var repository: SubscriptionApi,
    val scheduler: Scheduler,
) : SingleFactory<List<UserAddressModel?>?, GetUserAddressesUseCase.Params> {

    /**
     * Keyed by email rather than publicId, unlike the sibling use cases.
     */
    data class Params(val email: String)

    override fun create(param: Params): Single<List<UserAddressModel?>?> {
        return repository.getUserAddresses(param.email)
            .o(scheduler)
    }
}
