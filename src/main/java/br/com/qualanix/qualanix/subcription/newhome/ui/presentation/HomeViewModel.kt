/*
 * Drives the home screen state. fetchHome first sets homeState to Loading, then runs
 * FetchHomeUseCase in viewModelScope with the current user's public id. On success, HomeMapper
 * turns the Home into a HomeViewObject, which is posted as Success. On failure, the error message
 * is posted as Error and also passed to showError, which fires exactly one of the three Unit
 * events. Observers watch homeState together with those events.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import app.viewbinding.UiState
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.subcription.home.SubscriptionErrorEnum
import br.com.qualanix.qualanix.subcription.newhome.domain.FetchHomeUseCase
import kotlinx.coroutines.launch

class HomeViewModel(
    private val fetchHomeUseCase: FetchHomeUseCase,
    private val homeMapper: HomeMapper,
    private val userManager: UserManager
) : ViewModel() {

    val homeState = MutableLiveData<UiState<HomeViewObject>>()
    val cancelledEvent = MutableLiveData<Unit>()
    val errorEvent = MutableLiveData<Unit>()
    val emptyEvent = MutableLiveData<Unit>()

    private fun showError(message: String) {
        when (message) {
            // Messages are matched by exact string against the enum's error values, and suspended
            // and cancelled share one event.
            SubscriptionErrorEnum.SUSPENDED.error, SubscriptionErrorEnum.CANCELLED.error -> cancelledEvent.value = Unit
            SubscriptionErrorEnum.EMPTY.error -> emptyEvent.value = Unit
            else -> errorEvent.value = Unit
        }
    }

    fun fetchHome() {
        homeState.value = UiState.Loading()

        viewModelScope.launch {
            val fetchHomeParams = FetchHomeUseCase.Params(userManager.publicId)

            when (val result = fetchHomeUseCase.execute(fetchHomeParams)) {
                is UseCaseResult.Success -> {
                    val viewObject = homeMapper.map(result.data)
                    homeState.value = UiState.Success(viewObject)
                }
                is UseCaseResult.Failure -> {
                    homeState.value = UiState.Error(result.error.message)
                    showError(result.error.message)
                }
            }
        }
    }
}
