package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.Empty
import app.core.ErrorState
import app.core.Success
import app.core.UiState
import be.i_2
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import ee.b_2
import pet.modules.GetModuleGroupUseCase
import pet.modules.PetModuleFrequencyUseCase
import pet.modules.PetModuleVaccineUseCase
import pet.modules.UpdateModuleProductUseCase
import pet.modules.UpdateVaccineLastDoseUseCase
import app.request.Frequency
import app.request.VaccineDateRequest

/**
 * Every operation writes to the same moduleState: Empty when it starts, then Success with the
 * returned group or ErrorState. Overlapping calls share it, so whichever finishes last decides
 * what observers see.
 */
class VaccineViewModel(
    private val fetchModuleUseCase: GetModuleGroupUseCase,
    private val deleteModuleProductUseCase: UpdateModuleProductUseCase,
    private val createVaccineUseCase: UpdateVaccineLastDoseUseCase,
    private val updateFrequencyUseCase: PetModuleFrequencyUseCase,
    private val updateVaccineLastDoseUseCase: PetModuleVaccineUseCase,
    private val schedule: i_2
) : BaseViewModel() {

    private val moduleState: MutableLiveData<UiState<PetModuleGroup>> =
            MutableLiveData()

    /**
     * Exposed as LiveData so that only this view model can change the state.
     */
    fun getModuleState(): LiveData<UiState<PetModuleGroup>> =
            moduleState

    fun updateFrequency(petId: String, moduleGroupSlug: String, moduleId: Int, frequency: Frequency) {
        val params =
                PetModuleFrequencyUseCase.ModuleFrequencyParams(petId, moduleGroupSlug, moduleId, frequency)
        disposables.c(updateFrequencyUseCase.execute(params)
                .j(schedule)
                .c(::onUpdateFrequencyLoading)
                .m(::onUpdateFrequencySuccess, ::onUpdateFrequencyError))
    }

    fun updateVaccineLastDose(petId: String, moduleGroupSlug: String, moduleId: Int, vaccineLastDose: VaccineDateRequest) {
        val params =
                PetModuleVaccineUseCase.ModuleVaccineParams(petId, moduleGroupSlug, moduleId, vaccineLastDose)

        disposables.c(updateVaccineLastDoseUseCase.execute(params)
                .j(schedule)
                .c(::onUpdateLastDoseLoading)
                .m(
                        ::onUpdateLastDoseSuccess,
                        ::onUpdateLastDoseError
                ))
    }

    fun deleteProduct(deleteProductParams: UpdateModuleProductUseCase.ModuleProductParams) {
        disposables.c(deleteModuleProductUseCase.execute(deleteProductParams)
                .j(schedule)
                .c(::onDeleteProductLoading)
                .m(::onDeleteProductSuccess, ::onDeleteProductError))
    }

    private fun onDeleteProductLoading(disposable: b_2) {
        moduleState.r(Empty())
    }

    private fun onDeleteProductSuccess(petModuleGroup: PetModuleGroup) {
        moduleState.r(Success(petModuleGroup))
    }

    private fun onDeleteProductError(e: Throwable) {
        moduleState.r(ErrorState(e))
    }

    fun fetchModule(petId: String, moduleGroupSlug: String) {
        disposables.c(fetchModuleUseCase.execute(GetModuleGroupUseCase.GetModuleGroupParams(petId, moduleGroupSlug))
                .j(schedule)
                .c(::onFetchModuleLoading)
                .m(::onFetchModuleSuccess, ::onFetchModuleError))
    }

    private fun onFetchModuleLoading(disposable: b_2) {
        moduleState.r(Empty())
    }

    private fun onFetchModuleSuccess(petModuleGroup: PetModuleGroup) {
        moduleState.r(Success(petModuleGroup))
    }

    /**
     * This ErrorState carries none of e's message or cause. Observers cannot tell fetch failures
     * apart.
     */
    private fun onFetchModuleError(e: Throwable) {
        moduleState.r(ErrorState(Throwable("")))
    }

    private fun onUpdateFrequencyLoading(disposable: b_2) {
        moduleState.r(Empty())
    }

    private fun onUpdateFrequencySuccess(petModuleGroup: PetModuleGroup) {
        moduleState.r(Success(petModuleGroup))
    }

    /**
     * Only e.cause is wrapped. If e has no cause, the new Throwable has neither a message nor a
     * cause.
     */
    private fun onUpdateFrequencyError(e: Throwable) {
        moduleState.r(ErrorState(Throwable(e.cause)))
    }

    private fun onUpdateLastDoseLoading(disposable: b_2) {
        moduleState.r(Empty())
    }

    private fun onUpdateLastDoseSuccess(petModuleGroup: PetModuleGroup) {
        moduleState.r(Success(petModuleGroup))
    }

    private fun onUpdateLastDoseError(e: Throwable) {
        moduleState.r(ErrorState(Throwable(e.cause)))
    }

    /**
     * Runs through createVaccineUseCase, an UpdateVaccineLastDoseUseCase. updateVaccineLastDose
     * uses PetModuleVaccineUseCase instead.
     */
    fun createVaccine(petId: String, moduleGroupSlug: String, moduleId: Int, vaccineLastDose: VaccineDateRequest) {
        disposables.c(createVaccineUseCase.execute(UpdateVaccineLastDoseUseCase
                .VaccineLastDoseParams(petId, moduleGroupSlug, moduleId, vaccineLastDose))
                .j(schedule)
                .c(::onCreateVaccineLoading)
                .m(::onCreateVaccineSuccess, ::onCreateVaccineError))
    }

    private fun onCreateVaccineLoading(disposable: b_2) {
        moduleState.r(Empty())
    }

    private fun onCreateVaccineSuccess(petModuleGroup: PetModuleGroup) {
        moduleState.r(Success(petModuleGroup))
    }

    private fun onCreateVaccineError(e: Throwable) {
        moduleState.r(ErrorState(Throwable(e.cause)))
    }
}
