package br.com.qualanix.qualanix.subcription.moveproduct

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.UiState
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.request.MoveProductRequest
import br.com.qualanix.qualanix.domain.subscription.response.MoveProductResponse
import br.com.qualanix.qualanix.subcription.subscribeproduct.load
import subscriptiondata.SubscribeService

/**
 * Moving a subscribed product to another delivery: the delivery windows it can go to, and the
 * move. Each call emits Loading, then Success or ErrorState.
 */
class MoveProductViewModel(
    private val subscribeService: SubscribeService,
    private val userManager: UserManager
) : ViewModel() {

    val fetchWindowLiveData = MutableLiveData<UiState<MoveProductResponse>>()
    val moveProductLiveData = MutableLiveData<UiState<Unit>>()

    fun fetchWindow(consumableId: String) = load(fetchWindowLiveData) {
        subscribeService.fetchMoveWindows(userManager.publicId, consumableId)
    }

    fun moveProduct(request: MoveProductRequest) = load(moveProductLiveData) {
        subscribeService.moveProduct(userManager.publicId, request)
    }
}
