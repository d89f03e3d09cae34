/*
 * Exposes agenda loading state as LiveData: construction and each reload set Loading, run the use
 * case in viewModelScope, then set Success with the mapped view state or Error.
 */
package br.com.qualanix.agenda.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import domain.result.onFailure
import domain.result.onSuccess
import kotlinx.coroutines.launch
import app.viewbinding.UiState
import usecase.GetAgendaUseCase
import agenda.mapping2.ScheduleMapper
import br.com.qualanix.agenda.presentation.view_objects.AgendaViewState

class AgendaViewModelImpl(
    private val getAgenda: GetAgendaUseCase,
    private val mapper: ScheduleMapper,
) : BaseAgendaViewModel() {
    override val state: MutableLiveData<UiState<AgendaViewState>> = MutableLiveData()

    init {
        loadAgenda()
    }

    private fun loadAgenda() {
        // Loading is set synchronously before the launch, so observers see it before any result.
        state.setValue(UiState.Loading())
        viewModelScope.launch {
            val result = getAgenda.invoke()
            result.onSuccess {
                state.value = UiState.Success(mapper.map(it))
            }
            result.onFailure {
                state.value = UiState.Error()
            }
        }
    }

    /**
     * Reloading during a running load starts a second coroutine; whichever finishes last sets the
     * final state.
     */
    override fun reload() {
        loadAgenda()
    }
}
