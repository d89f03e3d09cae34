/*
 * Implements GiftRepository by forwarding both of its overrides to duckService and returning the
 * service's results.
 */
package br.com.qualanix.qualanix.ui.subscription.gift.work

import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import services.AboutApi
import services.ApiDuckService

class GiftRepositoryImpl(
    val beagleService: AboutApi,
    val duckService: ApiDuckService
) : GiftRepository {

    /**
     * The confirmation response is passed through i with a lambda that reads its subscription
     * property.
     */
    override fun subscriptionBuyNowConfirmation(id: Long) = duckService.buyNowConfirmation(id).i { it.subscription }

    override fun updateGiftSubscription2(id: Long,
                                        choosableGiftsUpdate: ChoosableGiftsUpdate) =
        duckService.updateGiftSubscription(id, choosableGiftsUpdate)

}
