/*
 * Drives the health-card list. Each load sets Loading, runs the use case in viewModelScope, and
 * then sets Success with the mapped items or Error. The first load starts in init, so state has a
 * value as soon as the object is built, and refresh repeats the same path.
 */
package br.com.qualanix.prime.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import domain.result.onFailure
import domain.result.onSuccess
import app.viewbinding.UiState
import usecase.GetHealthCardsUseCase
import agenda.mapping.AgendaItemsMapper
import app.bravezo.PetDocumentViewObject

internal class HealthCardsViewModelImpl(
    private val getHealthCards: GetHealthCardsUseCase,
    private val mapper: AgendaItemsMapper,
    private val cardLimit: Int
) : HealthCardsViewModel() {

    override val state = MutableLiveData<UiState<List<PetDocumentViewObject>>>()

    init {
        loadHealthCards()
    }

    override fun refresh() {
        loadHealthCards()
    }

    private fun loadHealthCards() {
        // Set synchronously before the launch, so observers see Loading first. A second call while
        // one is running starts another coroutine, and whichever finishes last sets the final
        // state.
        state.value = UiState.Loading()
        viewModelScope.launch {
            getHealthCards().run {
                onSuccess {
                    state.value = UiState.Success(mapper.mapItems(it, cardLimit))
                }

                onFailure {
                    state.value = UiState.Error()
                }
            }
        }
    }
}
