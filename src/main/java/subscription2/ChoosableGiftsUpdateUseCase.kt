package subscription2

import app.subscription.api.SubscriptionApi
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import io.reactivex.Completable

/**
 * Sends the chosen gifts of one delivery; CloseOrderNowViewModel runs it to close the order now.
 */
class ChoosableGiftsUpdateUseCase(
    private val repository: SubscriptionApi
) {

    fun execute(params: ChoosableGiftsParams): Completable {
        return repository.updateChoosableGifts(
            publicId = params.publicId,
            deliveryId = params.deliveryId,
            choosableGiftsUpdate = params.choosableGiftsUpdate
        )
    }

    data class ChoosableGiftsParams(
        val publicId: String,
        val deliveryId: String,
        val choosableGiftsUpdate: ChoosableGiftsUpdate
    )
}
