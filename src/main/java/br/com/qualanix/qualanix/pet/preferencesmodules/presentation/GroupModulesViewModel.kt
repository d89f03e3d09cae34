/*
 * Loads one module group for a pet through GetModuleGroupUseCase and exposes the outcome as
 * UiState LiveData. fetchModuleGroup subscribes with results delivered on the given scheduler and
 * adds the subscription to the base class's disposables. Observers read the state through
 * getModuleGroupState.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.Empty
import app.core.ErrorState
import app.core.Success
import app.core.UiState
import io.reactivex.Scheduler
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import pet.modules.GetModuleGroupUseCase

class GroupModulesViewModel(
    private val fetchModuleGroupUseCase: GetModuleGroupUseCase,
    private val schedule: Scheduler,
) : BaseViewModel() {

    /**
     * Only this class writes the value. Outside code receives it typed as read-only LiveData.
     */
    private var moduleGroupState = MutableLiveData<UiState<PetModuleGroup>>()

    /**
     * The result goes to moduleGroupState. Empty is written from the doOnSubscribe callback, and
     * Success or ErrorState from the two callbacks given to subscribe.
     */
    fun fetchModuleGroup(petId: String, moduleGroupSlug: String) {
        disposables.add(
            fetchModuleGroupUseCase.create(
                GetModuleGroupUseCase.Params(petId, moduleGroupSlug)
            ).observeOn(schedule)
                .doOnSubscribe { moduleGroupState.setValue(Empty()) }
                .subscribe(
                    { moduleGroupState.setValue(Success(it)) },
                    {
                        moduleGroupState.setValue(ErrorState(it))
                    },
                )
        )
    }

    fun getModuleGroupState(): LiveData<UiState<PetModuleGroup>> = moduleGroupState
}
