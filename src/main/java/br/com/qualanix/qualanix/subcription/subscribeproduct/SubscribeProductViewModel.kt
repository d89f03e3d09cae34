package br.com.qualanix.qualanix.subcription.subscribeproduct

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import app.core.UiState
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import kotlinx.coroutines.launch
import request.SubscriptionRequest
import subscriptiondata.SubscribeService

/**
 * Subscribing a product for the signed-in user: its offer, the deliveries a choice of frequency
 * and start would give, and creating or updating the subscription. Each call emits Loading, then
 * Success or ErrorState.
 */
class SubscribeProductViewModel(
    private val subscribeService: SubscribeService,
    private val userManager: UserManager
) : ViewModel() {

    val subscribeProductState = MutableLiveData<UiState<SubscribeProductVO>>()
    val deliverySimulationState = MutableLiveData<UiState<List<SubscribeResponse>>>()
    val createSubscriptionState = MutableLiveData<UiState<SubscribeResponse>>()
    val updateSubscriptionState = MutableLiveData<UiState<SubscribeResponse>>()

    fun loadProduct(sku: String) = load(subscribeProductState) {
        subscribeService.fetchProduct(userManager.publicId, sku)
    }

    fun simulateDelivery(request: SubscriptionRequest) = load(deliverySimulationState) {
        subscribeService.simulateDeliveries(userManager.publicId, request)
    }

    fun createSubscription(request: SubscriptionRequest) = load(createSubscriptionState) {
        subscribeService.createSubscription(userManager.publicId, request)
    }

    fun updateSubscription(contractId: Int, request: SubscriptionRequest) = load(updateSubscriptionState) {
        subscribeService.updateSubscription(userManager.publicId, contractId, request)
    }
}

/**
 * Emits Loading into state, then Success with what call returns, or ErrorState with what it
 * throws.
 */
internal fun <T> ViewModel.load(state: MutableLiveData<UiState<T>>, call: suspend () -> T) {
    state.value = Loading()
    viewModelScope.launch {
        state.value = try {
            Success(call())
        } catch (error: Exception) {
            ErrorState(error)
        }
    }
}
