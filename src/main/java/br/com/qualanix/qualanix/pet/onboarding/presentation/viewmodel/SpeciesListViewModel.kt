/*
 * Loads the species options each time loadSpecies is called and exposes them as a UiState
 * LiveData: Empty while subscribing, then Success with the list or ErrorState.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.Empty
import app.core.ErrorState
import app.core.Success
import app.core.UiState
import io.reactivex.Scheduler
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.domain.pet.OptionVO
import pet.modules.SpeciesOptionsUseCase

class SpeciesListViewModel(
        val useCase: SpeciesOptionsUseCase,
        private val schedule: Scheduler
) : BaseViewModel() {

    private val _speciesList = MutableLiveData<UiState<List<OptionVO>>>()
    val speciesList: LiveData<UiState<List<OptionVO>>> get() = _speciesList

    fun loadSpecies() {
        disposables.add(
                useCase.create(null)
                        .observeOn(schedule)
                        .doOnSubscribe {
                            // doOnSubscribe runs on the subscribing thread, not on the scheduler,
                            // so loadSpecies must be called on the main thread for this setValue.
                            _speciesList.value = Empty()
                        }
                        .subscribe(
                                {
                                    _speciesList.value = Success(it)
                                },
                                {
                                    // The real error is dropped, and observers only get a
                                    // Throwable carrying the fixed message.
                                    _speciesList.value = ErrorState(Throwable(ERROR_MESSAGE))
                                }
                        )
        )
    }

    companion object {
        private const val ERROR_MESSAGE = "error"
    }
}
