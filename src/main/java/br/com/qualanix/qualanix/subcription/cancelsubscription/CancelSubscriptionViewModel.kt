/*
 * Holds two private MutableLiveData, exposed read-only through reasons and
 * cancelSubscriptionResult, and fills them from SubscribeService calls made for
 * userManager.publicId. loadReasons sets Loading at once and the result inside viewModelScope,
 * whose work is cancelled when the ViewModel is cleared. confirmCancellation hands cancelState and
 * the cancel call to load.
 */
package br.com.qualanix.qualanix.subcription.cancelsubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Empty
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import app.core.UiState
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.response.CancelSubscriptionResponse
import br.com.qualanix.qualanix.domain.subscription.response.ReasonsCancelSubscriptionResponse
import br.com.qualanix.qualanix.subcription.subscribeproduct.load
import kotlinx.coroutines.launch
import request.CancelSubscriptionInput
import subscriptiondata.SubscribeService

/**
 * Cancelling the signed-in user's subscription: the reasons to pick from (Empty when there are
 * none) and the cancellation with the picked reason. Each call emits Loading, then Success (or
 * Empty) or ErrorState.
 */
class CancelSubscriptionViewModel(
    private val subscribeService: SubscribeService,
    private val userManager: UserManager
) : ViewModel() {

    private val reasonsState = MutableLiveData<UiState<ReasonsCancelSubscriptionResponse>>()
    private val cancelState = MutableLiveData<UiState<CancelSubscriptionResponse>>()

    /**
     * Exposed as LiveData so observers cannot set states themselves.
     */
    val reasons: LiveData<UiState<ReasonsCancelSubscriptionResponse>> get() = reasonsState

    val cancelSubscriptionResult: LiveData<UiState<CancelSubscriptionResponse>> get() = cancelState

    fun loadReasons() {
        reasonsState.value = Loading()
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly inside the
            // coroutine is allowed.
            reasonsState.value = try {
                val response = subscribeService.fetchCancellationReasons(userManager.publicId)
                // A response with zero reasons gives Empty rather than Success with an empty list,
                // so observers handle the no-reasons case apart.
                if (response.reasons.isEmpty()) Empty() else Success(response)
            } catch (error: Exception) {
                // Any exception from the fetch becomes an ErrorState carrying it, instead of
                // escaping the coroutine.
                ErrorState(error)
            }
        }
    }

    /**
     * cancelState is what AdditionalInfoMandatoryActivity watches through
     * cancelSubscriptionResult.
     */
    fun confirmCancellation(input: CancelSubscriptionInput) = load(cancelState) {
        subscribeService.cancelSubscription(userManager.publicId, input)
    }
}
