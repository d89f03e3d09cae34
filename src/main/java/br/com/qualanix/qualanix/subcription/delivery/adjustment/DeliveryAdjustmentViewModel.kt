package br.com.qualanix.qualanix.subcription.delivery.adjustment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.UiState
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.subcription.subscribeproduct.load
import q5.DeliveryAdjustmentRequest
import subscriptiondata.SubscribeService

/**
 * Adjusting a delivery of the signed-in user's subscription as the request says. The call emits
 * Loading, then Success with the adjusted delivery or ErrorState.
 */
class DeliveryAdjustmentViewModel(
    private val subscribeService: SubscribeService,
    private val userManager: UserManager
) : ViewModel() {

    private val subscribeState = MutableLiveData<UiState<SubscribeResponse>>()

    fun subscribeState(): LiveData<UiState<SubscribeResponse>> = subscribeState

    fun subscribe(deliveryId: String, request: DeliveryAdjustmentRequest) = load(subscribeState) {
        subscribeService.adjustDelivery(userManager.publicId, deliveryId, request)
    }
}
