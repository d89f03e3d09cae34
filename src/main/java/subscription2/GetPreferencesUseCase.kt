package subscription2

import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import le.a_2
import app.subscription.api.SubscriptionApi

class GetPreferencesUseCase(
    private var repository: SubscriptionApi,
    val scheduler: i_2,
) : SingleFactory<PreferencesResponse?, GetPreferencesUseCase.Params> {

    data class Params(val publicId: String)

    override fun create(param: Params): j_2<PreferencesResponse?> {
        /**
         * Fetches preferences by publicId. o receives a_2.b() rather than the scheduler field, and
         * the response is nullable.
         */
        return repository.getPreferences(param.publicId)
            .o(a_2.b())
    }
}
