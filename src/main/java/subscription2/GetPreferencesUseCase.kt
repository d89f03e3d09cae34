package subscription2

import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import io.reactivex.schedulers.Schedulers
import app.subscription.api.SubscriptionApi

class GetPreferencesUseCase(
    private var repository: SubscriptionApi,
    val scheduler: Scheduler,
) : SingleFactory<PreferencesResponse?, GetPreferencesUseCase.Params> {

    data class Params(val publicId: String)

    override fun create(param: Params): Single<PreferencesResponse?> {
        /**
         * Fetches preferences by publicId. o receives Schedulers.io() rather than the scheduler field, and
         * the response is nullable.
         */
        return repository.getPreferences(param.publicId)
            .o(Schedulers.io())
    }
}
