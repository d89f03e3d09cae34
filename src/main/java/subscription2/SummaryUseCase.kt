package subscription2

import app.subscription.api.SubscriptionApi
import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.response.SummaryResponse

/**
 * publicId is sent as externalId. Both ids are forwarded without any check.
 */
class SummaryUseCase(
    private var repository: SubscriptionApi,
    val scheduler: i_2
): SingleFactory<SummaryResponse, SummaryUseCase.Params>{

    override fun create(params: Params): j_2<SummaryResponse> {
        return repository.getSummary(externalId = params.publicId, contractId = params.deliveryId)
            .o(le.a_2.b())
    }

    data class Params(val publicId: String, val deliveryId: String)
}
