/*
 * Loads the species options and publishes the outcome through LiveData as Resource states: loading
 * once subscribed, then success with the list or an error.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.domain.pet.OptionVO
import petusecase.SpeciesUseCase
import io.reactivex.rxjava3.core.Scheduler
import resource.Resource
import resource.ResourceError
import resource.ResourceLoading
import resource.ResourceSuccess

class SpeciesViewModel(
    val useCase: SpeciesUseCase,
    private val schedule: Scheduler
) : BaseViewModel() {

    /**
     * Held privately as mutable and exposed to observers only as read-only LiveData by
     * getSpeciesState.
     */
    private val speciesState: MutableLiveData<Resource<List<OptionVO>>> = MutableLiveData()

    fun getSpeciesState(): LiveData<Resource<List<OptionVO>>> = speciesState

    /**
     * Each call adds a new subscription to compositeDisposable and runs the use case again, so
     * repeated calls each push their own loading and result states.
     */
    fun loadSpecies() {
        compositeDisposable.add(
            useCase.execute(null)
                .subscribeOn(schedule)
                .doOnSubscribe {
                    speciesState.value = ResourceLoading()
                }.subscribe({
                    speciesState.value = ResourceSuccess(it)
                }, {
                    // The original failure is dropped, and observers only see a new Throwable
                    // carrying the ERROR text.
                    speciesState.value = ResourceError(Throwable(ERROR))
                })
        )
    }

    companion object {
        private const val ERROR = "error"
    }
}
