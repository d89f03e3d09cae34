package br.com.qualanix.qualanix.subcription.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import app.core.UiState
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeChangeFavoriteDayUseCase
import br.com.qualanix.qualanix.subcription.mergedelivery.domain.MergeFetchPreferredDayUseCase
import kotlinx.coroutines.launch

/**
 * The subscription preferences of the signed-in user: the preferred delivery day is read and
 * saved through the subscription preferences endpoint. Each call emits Loading, then Success or
 * ErrorState.
 */
class CreditCardViewModel(
    private val fetchPreferredDayUseCase: MergeFetchPreferredDayUseCase,
    private val changeFavoriteDayUseCase: MergeChangeFavoriteDayUseCase,
    private val userManager: UserManager
) : ViewModel() {

    /**
     * The preferences as the last load or save returned them.
     */
    val preferencesState = MutableLiveData<UiState<PreferencesResponse>>()
    private val deliveryDayState = MutableLiveData<UiState<PreferencesResponse>>()

    fun preferencesResult(): LiveData<UiState<PreferencesResponse>> = preferencesState

    fun deliveryDayResult(): LiveData<UiState<PreferencesResponse>> = deliveryDayState

    fun loadDeliveryDay() = fetchPreferences(deliveryDayState)

    /**
     * Saves the preferred delivery day that preferences carries.
     */
    fun savePreferences(preferences: PreferencesResponse) {
        preferencesState.value = Loading()
        viewModelScope.launch {
            val params = MergeChangeFavoriteDayUseCase.Params(
                userManager.publicId,
                preferences.preferredDeliveryDay ?: 0
            )
            preferencesState.value = changeFavoriteDayUseCase.execute(params).toUiState()
        }
    }

    private fun fetchPreferences(state: MutableLiveData<UiState<PreferencesResponse>>) {
        state.value = Loading()
        viewModelScope.launch {
            val params = MergeFetchPreferredDayUseCase.Params(userManager.publicId)
            state.value = fetchPreferredDayUseCase.execute(params).toUiState()
        }
    }
}

internal fun <T> UseCaseResult<T>.toUiState(): UiState<T> = when (this) {
    is UseCaseResult.Success -> Success(data)
    is UseCaseResult.Failure -> ErrorState(Throwable(error.message))
}
