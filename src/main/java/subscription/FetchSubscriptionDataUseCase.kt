/*
 * Gathers a user's cards, loaded by email, and subscription preferences, loaded by public id, into
 * one SubscriptionData.
 */
package subscription

import rx.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.domain.subscription.repetvo.CreditCardVO
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import subscription.model.SubscriptionData
import subscription2.GetPreferencesUseCase

class FetchSubscriptionDataUseCase constructor(
    private var fetchCreditCardUseCase: FetchCardsUseCase,
    private val fetchPreferencesSubscriptionUseCase: GetPreferencesUseCase
) : SingleFactory<SubscriptionData, FetchSubscriptionDataUseCase.Params> {

    data class Params(val email: String, val publicId: String)


    /**
     * zip subscribes to both Singles and combines their values once both succeed. If either fails,
     * the zipped Single fails and no SubscriptionData is made. No scheduler is set here, so
     * threading comes from each inner use case.
     */
    override fun create(param: Params): Single<SubscriptionData> =
        Single.zip(
            fetchCreditCardUseCase.create(FetchCardsUseCase.Params(param.email)),
            fetchPreferencesSubscriptionUseCase.create(GetPreferencesUseCase.Params(param.publicId)),
            { listCreditCardVo: List<CreditCardVO>, preferences: PreferencesResponse ->
                SubscriptionData(listCreditCardVo, preferences)
            }
        )
}
