/*
 * Fetches one module group for a pet, picked by pet id and group slug. It exposes the outcome as
 * Resource states in LiveData, set to loading on subscription and then to success or error.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import petusecase.FetchModuleUseCase
import io.reactivex.rxjava3.core.Scheduler
import resource.Resource
import resource.ResourceError
import resource.ResourceLoading
import resource.ResourceSuccess

class FetchModuleGroupViewModel(
    private val fetchModuleGroupUseCase: FetchModuleUseCase,
    private val schedule: Scheduler
) : BaseViewModel() {

    private var state = MutableLiveData<Resource<PetModuleGroup>>()

    /**
     * Params takes the pet id and the slug in that order. Each call keeps its subscription in
     * compositeDisposable alongside any earlier ones.
     */
    fun fetchModuleGroup(petId: String, moduleGroupSlug: String) {
        compositeDisposable.add(
            fetchModuleGroupUseCase.execute(FetchModuleUseCase.Params(petId, moduleGroupSlug))
                .subscribeOn(schedule)
                .doOnSubscribe { state.value = ResourceLoading() }
                .subscribe(
                    {
                        state.value = ResourceSuccess(it)
                    },
                    {
                        // The use case's own failure is passed on unchanged, so observers can
                        // inspect its cause.
                        state.value = ResourceError(it)
                    }
                )
        )
    }

    /**
     * Returns the mutable state as LiveData so callers can observe values but not set them.
     */
    fun getState(): LiveData<Resource<PetModuleGroup>> {
        return state
    }
}
