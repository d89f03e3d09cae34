/*
 * Runs the vaccine module's remote operations and publishes the outcome of each into one LiveData
 * of UiState<PetModuleGroup>. Every public operation builds its use case's Params and observes on
 * the injected scheduler. It sets Empty on subscribe, then sets Success with the returned group or
 * an ErrorState. Each subscription is added to the inherited disposables. Because all operations
 * write to the same moduleState, observers see only the latest event, and results of overlapping
 * calls can arrive in either order.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.Empty
import app.core.ErrorState
import app.core.Success
import app.core.UiState
import io.reactivex.Scheduler
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModuleGroup
import io.reactivex.disposables.Disposable
import pet.modules.GetModuleGroupUseCase
import pet.modules.PetModuleFrequencyUseCase
import pet.modules.PetModuleVaccineUseCase
import pet.modules.UpdateModuleProductUseCase
import pet.modules.UpdateVaccineLastDoseUseCase
import app.request.Frequency
import app.request.VaccineDateRequest

class VaccineViewModel(
    private val fetchModuleUseCase: GetModuleGroupUseCase,
    private val deleteModuleProductUseCase: UpdateModuleProductUseCase,
    private val createVaccineUseCase: UpdateVaccineLastDoseUseCase,
    private val updateFrequencyUseCase: PetModuleFrequencyUseCase,
    private val updateVaccineLastDoseUseCase: PetModuleVaccineUseCase,
    private val schedule: Scheduler
) : BaseViewModel() {

    /**
     * LiveData.setValue must run on the main thread. The success and error callbacks run on
     * schedule, but the Empty set in doOnSubscribe runs on the thread that calls the public
     * method, so both have to be the main thread.
     */
    private val moduleState: MutableLiveData<UiState<PetModuleGroup>> =
            MutableLiveData()

    /**
     * Exposes the state read-only, so only this class can change it.
     */
    fun getModuleState(): LiveData<UiState<PetModuleGroup>> =
            moduleState

    fun updateFrequency(petId: String, moduleGroupSlug: String, moduleId: Int, frequency: Frequency) {
        val params =
                PetModuleFrequencyUseCase.Params(petId, moduleGroupSlug, moduleId, frequency)
        disposables.add(updateFrequencyUseCase.create(params)
                .observeOn(schedule)
                .doOnSubscribe(::onUpdateFrequencyLoading)
                .subscribe(::onUpdateFrequencySuccess, ::onUpdateFrequencyError))
    }

    /**
     * Its handlers match the frequency ones: the returned group replaces the state, and a failure
     * keeps only e.cause.
     */
    fun updateVaccineLastDose(petId: String, moduleGroupSlug: String, moduleId: Int, vaccineLastDose: VaccineDateRequest) {
        val params =
                PetModuleVaccineUseCase.Params(petId, moduleGroupSlug, moduleId, vaccineLastDose)

        disposables.add(updateVaccineLastDoseUseCase.create(params)
                .observeOn(schedule)
                .doOnSubscribe(::onUpdateLastDoseLoading)
                .subscribe(
                        ::onUpdateLastDoseSuccess,
                        ::onUpdateLastDoseError
                ))
    }

    /**
     * Runs UpdateModuleProductUseCase with params built by the caller; unlike the other
     * operations, its error handler passes the exception on unchanged.
     */
    fun deleteProduct(deleteProductParams: UpdateModuleProductUseCase.Params) {
        disposables.add(deleteModuleProductUseCase.create(deleteProductParams)
                .observeOn(schedule)
                .doOnSubscribe(::onDeleteProductLoading)
                .subscribe(::onDeleteProductSuccess, ::onDeleteProductError))
    }

    private fun onDeleteProductLoading(disposable: Disposable) {
        moduleState.setValue(Empty())
    }

    private fun onDeleteProductSuccess(petModuleGroup: PetModuleGroup) {
        moduleState.setValue(Success(petModuleGroup))
    }

    private fun onDeleteProductError(e: Throwable) {
        moduleState.setValue(ErrorState(e))
    }

    fun fetchModule(petId: String, moduleGroupSlug: String) {
        disposables.add(fetchModuleUseCase.create(GetModuleGroupUseCase.Params(petId, moduleGroupSlug))
                .observeOn(schedule)
                .doOnSubscribe(::onFetchModuleLoading)
                .subscribe(::onFetchModuleSuccess, ::onFetchModuleError))
    }

    private fun onFetchModuleLoading(disposable: Disposable) {
        moduleState.setValue(Empty())
    }

    private fun onFetchModuleSuccess(petModuleGroup: PetModuleGroup) {
        moduleState.setValue(Success(petModuleGroup))
    }

    private fun onFetchModuleError(e: Throwable) {
        // Drops e entirely, so observers get no message or cause from a failed fetch.
        moduleState.setValue(ErrorState(Throwable("")))
    }

    private fun onUpdateFrequencyLoading(disposable: Disposable) {
        moduleState.setValue(Empty())
    }

    private fun onUpdateFrequencySuccess(petModuleGroup: PetModuleGroup) {
        moduleState.setValue(Success(petModuleGroup))
    }

    private fun onUpdateFrequencyError(e: Throwable) {
        // Wraps only e.cause, so the message of e itself is lost. When e has no cause, the
        // ErrorState holds a Throwable with neither message nor cause.
        moduleState.setValue(ErrorState(Throwable(e.cause)))
    }

    private fun onUpdateLastDoseLoading(disposable: Disposable) {
        moduleState.setValue(Empty())
    }

    private fun onUpdateLastDoseSuccess(petModuleGroup: PetModuleGroup) {
        moduleState.setValue(Success(petModuleGroup))
    }

    private fun onUpdateLastDoseError(e: Throwable) {
        moduleState.setValue(ErrorState(Throwable(e.cause)))
    }

    /**
     * Takes the same four values as updateVaccineLastDose but runs them through
     * UpdateVaccineLastDoseUseCase rather than PetModuleVaccineUseCase. Its outcome lands in
     * moduleState like every other operation.
     */
    fun createVaccine(petId: String, moduleGroupSlug: String, moduleId: Int, vaccineLastDose: VaccineDateRequest) {
        disposables.add(createVaccineUseCase.create(UpdateVaccineLastDoseUseCase
                .Params(petId, moduleGroupSlug, moduleId, vaccineLastDose))
                .observeOn(schedule)
                .doOnSubscribe(::onCreateVaccineLoading)
                .subscribe(::onCreateVaccineSuccess, ::onCreateVaccineError))
    }

    private fun onCreateVaccineLoading(disposable: Disposable) {
        moduleState.setValue(Empty())
    }

    private fun onCreateVaccineSuccess(petModuleGroup: PetModuleGroup) {
        moduleState.setValue(Success(petModuleGroup))
    }

    private fun onCreateVaccineError(e: Throwable) {
        moduleState.setValue(ErrorState(Throwable(e.cause)))
    }
}
