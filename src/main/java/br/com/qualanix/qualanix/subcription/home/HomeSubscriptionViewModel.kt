package br.com.qualanix.qualanix.subcription.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import app.core.UiState
import br.com.qualanix.qualanix.domain.subscription.response.HomeSubscriptionResponse
import kotlinx.coroutines.launch
import network.error.ErrorMapper
import subscriptiondata.SubscribeService

/**
 * The summary of a subscription that its home tab shows. A failure carries the server's error
 * message, which names the subscription's state (suspended, cancelled, no current deliveries).
 */
class HomeSubscriptionViewModel(
    private val subscribeService: SubscribeService,
    private val errorMapper: ErrorMapper
) : ViewModel() {

    private val homeState = MutableLiveData<UiState<HomeSubscriptionResponse>>()

    val state: LiveData<UiState<HomeSubscriptionResponse>> get() = homeState

    fun loadHomeSubscription(publicId: String) {
        homeState.value = Loading()
        viewModelScope.launch {
            homeState.value = try {
                Success(subscribeService.fetchHomeSubscription(publicId))
            } catch (error: Exception) {
                ErrorState(Throwable(errorMapper.toAppException(error).message))
            }
        }
    }
}
