/*
 * Holds four screen states of reactivation, each a private MutableLiveData read through a LiveData
 * getter. fetchPreferences runs the preferred-day use case itself in viewModelScope and maps its
 * result with toUiState. The other three go through load, each with a SubscribeService call keyed
 * by the user's publicId.
 */
package br.com.qualanix.qualanix.subcription.reactivatesubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Loading
import app.core.UiState
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.domain.subscription.response.ReactivateSubscriptionResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscriptionDeliveries
import br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeFetchPreferredDayUseCase
import br.com.qualanix.qualanix.subcription.preferences.toUiState
import br.com.qualanix.qualanix.subcription.subscribeproduct.load
import kotlinx.coroutines.launch

import subscriptiondata.SubscribeService

/**
 * Reactivating the signed-in user's suspended subscription: the preferences it will deliver with,
 * the deliveries it brings back, and the reactivation itself, asked for from the screen
 * (reactivation) or from the deliveries dialog (reactivate). Each call emits Loading, then
 * Success or ErrorState.
 */
class ReactivateSubscriptionViewModel(
    private val fetchPreferredDayUseCase: MergeFetchPreferredDayUseCase,
    private val subscribeService: SubscribeService,
    private val userManager: UserManager
) : ViewModel() {

    private val preferences = MutableLiveData<UiState<PreferencesResponse>>()
    private val reactivation = MutableLiveData<UiState<ReactivateSubscriptionResponse>>()
    private val deliveries = MutableLiveData<UiState<SubscriptionDeliveries>>()
    /**
     * Kept apart from reactivation although both call the same service, so a result asked for by
     * the dialog doesn't reach the screen's observer, and the other way round.
     */
    private val reactivate = MutableLiveData<UiState<ReactivateSubscriptionResponse>>()

    fun preferences(): LiveData<UiState<PreferencesResponse>> = preferences

    fun reactivation(): LiveData<UiState<ReactivateSubscriptionResponse>> = reactivation

    fun deliveriesLiveData(): LiveData<UiState<SubscriptionDeliveries>> = deliveries

    fun reactivateLiveData(): LiveData<UiState<ReactivateSubscriptionResponse>> = reactivate

    /**
     * Same fetch as CreditCardViewModel's preferences load, but writing to this class's own state.
     */
    fun fetchPreferences() {
        preferences.value = Loading()
        viewModelScope.launch {
            val params = MergeFetchPreferredDayUseCase.Params(userManager.publicId)
            // A failure reaches observers as ErrorState carrying only the use case error's
            // message.
            preferences.value = fetchPreferredDayUseCase.execute(params).toUiState()
        }
    }

    /**
     * Same request as reactivate; only the LiveData it reports to differs.
     */
    fun reactivateSubscription() = load(reactivation) {
        subscribeService.reactivateSubscription(userManager.publicId)
    }

    fun loadDeliveries() = load(deliveries) {
        subscribeService.fetchDeliveries(userManager.publicId)
    }

    fun reactivate() = load(reactivate) {
        subscribeService.reactivateSubscription(userManager.publicId)
    }
}
