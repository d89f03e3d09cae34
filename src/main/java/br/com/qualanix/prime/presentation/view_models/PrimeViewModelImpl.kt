/*
 * Loads the prime data on creation and on refresh. State becomes Loading, the use case runs in
 * viewModelScope, and the result is either mapped to a PrimeViewObject as Success or reported as
 * Error with no detail.
 */
package br.com.qualanix.prime.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import domain.result.onFailure
import domain.result.onSuccess
import app.viewbinding.UiState
import usecase.GetPrimeUseCase
import agenda.mapping.AgendaModelMapper
import app.bravezo.PrimeViewObject

internal class PrimeViewModelImpl(
    private val getPrime: GetPrimeUseCase,
    private val mapper: AgendaModelMapper
) : PrimeViewModel() {

    override val state = MutableLiveData<UiState<PrimeViewObject>>()

    init {
        loadPrime()
    }

    override fun refresh() {
        loadPrime()
    }

    private fun loadPrime() {
        // Set before the coroutine starts. viewModelScope is cancelled when the view model is
        // cleared, so no state write happens after that.
        state.value = UiState.Loading()
        viewModelScope.launch {
            getPrime().run {
                onSuccess {
                    state.value = UiState.Success(mapper.mapModel(it))
                }
                onFailure {
                    state.value = UiState.Error()
                }
            }
        }
    }
}
