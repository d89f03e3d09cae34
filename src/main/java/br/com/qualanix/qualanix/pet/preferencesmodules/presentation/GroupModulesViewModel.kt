package br.com.qualanix.qualanix.pet.preferencesmodules.presentation

import androidx.lifecycle.v_2
import androidx.lifecycle.x_2
import app.core.Empty
import app.core.ErrorState
import app.core.Success
import app.core.UiState
import be.i_2
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import pet.modules.GetModuleGroupUseCase

class GroupModulesViewModel(
    private val fetchModuleGroupUseCase: GetModuleGroupUseCase,
    private val schedule: i_2,
) : BaseViewModel() {

    private var moduleGroupState = x_2<UiState<PetModuleGroup>>()

    /**
     * The result goes to moduleGroupState. Empty is written from the callback given to c, and
     * Success or ErrorState from the two callbacks given to m.
     */
    fun fetchModuleGroup(petId: String, moduleGroupSlug: String) {
        disposables.c(
            fetchModuleGroupUseCase.execute(
                GetModuleGroupUseCase.GetModuleGroupParams(petId, moduleGroupSlug)
            ).j(schedule)
                .c { moduleGroupState.r(Empty()) }
                .m(
                    { moduleGroupState.r(Success(it)) },
                    {
                        // The error is kept inside the state rather than thrown, so observers
                        // decide how to show it.
                        moduleGroupState.r(ErrorState(it))
                    },
                )
        )
    }

    fun getModuleGroupState(): v_2<UiState<PetModuleGroup>> = moduleGroupState
}
