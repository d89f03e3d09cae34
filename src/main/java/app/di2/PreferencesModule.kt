/*
 * Registers with Koin how to build the pet profile's data source, its use cases and three view
 * models. Each use case receives a PetProfileApi and an IO scheduler from a private builder.
 * PetProfileApi itself comes from createPetRepository, which wraps a resolved PetApi in
 * PetRemoteSource. The view models pull their use cases from the same graph and add the
 * main-thread scheduler, so resolving a view model builds a fresh chain of use cases, and under
 * each one a PetRemoteSource.
 */
package app.di2

import app.pet.api.PetProfileApi
import app.pet.network.PetApi
import app.pet.remote.PetRemoteSource
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.GroupModulesViewModel
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine.VaccineViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pet.modules.GetModuleGroupUseCase
import pet.modules.ManageModuleProductUseCase
import pet.modules.PetAutocompleteSearchUseCase
import pet.modules.PetDetailsUseCase
import pet.modules.PetModuleFrequencyUseCase
import pet.modules.PetModuleProductUseCase
import pet.modules.PetModuleVaccineUseCase
import pet.modules.PetRecommendationQueryUseCase
import pet.modules.PetRecommendationSearchUseCase
import pet.modules.SaveQuestionsAnswersUseCase
import pet.modules.UpdateModuleProductUseCase
import pet.modules.UpdateVaccineLastDoseUseCase

// Use cases run on the IO scheduler; view models observe on the main thread.
val presentationModule = module {
    // As a factory, every get<PetProfileApi>() yields a new PetRemoteSource, so the profile view
    // model's ten use cases each hold their own instance. The order of declarations in this module
    // does not matter, because Koin runs these lambdas lazily when get is called.
    factory<PetProfileApi> { createPetRepository(this) }
    // To find which builder constructs a type, go by the type in angle brackets and the function
    // called on that line. For example, PetRecommendationQueryUseCase is built by
    // createSaveVaccineUseCase.
    factory<PetDetailsUseCase> { createFetchPetUseCase(this) }
    factory<PetRecommendationQueryUseCase> { createSaveVaccineUseCase(this) }
    factory<PetRecommendationSearchUseCase> { createLoadVaccineUseCase(this) }
    factory<PetAutocompleteSearchUseCase> { createLoadPetUseCase(this) }
    factory<ManageModuleProductUseCase> { createPetHistoryUseCase(this) }
    factory<UpdateModuleProductUseCase> { createPetDetailUseCase(this) }
    // Both GroupModulesViewModel and VaccineViewModel resolve GetModuleGroupUseCase, and as a
    // factory it gives each of them a separate instance.
    factory<GetModuleGroupUseCase> { createDeletePetUseCase(this) }
    // Only VaccineViewModel resolves UpdateVaccineLastDoseUseCase. PetDetailsViewModel takes
    // neither this nor GetModuleGroupUseCase.
    factory<UpdateVaccineLastDoseUseCase> { createUpdatePetUseCase(this) }
    factory<PetModuleFrequencyUseCase> { createPetSettingsUseCase(this) }
    factory<PetModuleVaccineUseCase> { createPetRecordUseCase(this) }
    factory<PetModuleProductUseCase> { createVaccineUseCase(this) }
    factory<SaveQuestionsAnswersUseCase> { createReminderUseCase(this) }
    // A viewModel definition is created once per ViewModelStoreOwner and kept across configuration
    // changes, so the use cases resolved here live as long as the view model rather than being
    // rebuilt on rotation.
    viewModel {
        val getModuleGroupUseCase = get<GetModuleGroupUseCase>()
        val observeScheduler: Scheduler = AndroidSchedulers.mainThread()
        GroupModulesViewModel(
            getModuleGroupUseCase,
            observeScheduler
        )
    }
    // Of its five use cases, GetModuleGroupUseCase is also used by GroupModulesViewModel.
    // UpdateModuleProductUseCase, PetModuleFrequencyUseCase and PetModuleVaccineUseCase also feed
    // PetDetailsViewModel, and UpdateVaccineLastDoseUseCase is used by this view model alone.
    viewModel {
        val getModuleGroupUseCase = get<GetModuleGroupUseCase>()
        val updateModuleProductUseCase = get<UpdateModuleProductUseCase>()
        val updateVaccineLastDoseUseCase = get<UpdateVaccineLastDoseUseCase>()
        val petModuleFrequencyUseCase = get<PetModuleFrequencyUseCase>()
        val petModuleVaccineUseCase = get<PetModuleVaccineUseCase>()
        val observeScheduler: Scheduler = AndroidSchedulers.mainThread()
        VaccineViewModel(
            getModuleGroupUseCase,
            updateModuleProductUseCase,
            updateVaccineLastDoseUseCase,
            petModuleFrequencyUseCase,
            petModuleVaccineUseCase,
            observeScheduler
        )
    }
    // This definition is moved into a helper because PetDetailsViewModel takes eleven
    // dependencies.
    viewModel { createProfileViewModel(this) }
}

/**
 * Receives the Scope that Koin passes as this, so scope.get resolves against the same graph as get
 * does inside the module block.
 */
private fun createProfileViewModel(
    scope: Scope
): PetDetailsViewModel = run {
    // Go by the declared types, not the local names: deletePetUseCase, for example, holds a
    // PetModuleFrequencyUseCase. Ten of the twelve use-case factories are resolved here.
    val petDetailsUseCase: PetDetailsUseCase = scope.get<PetDetailsUseCase>()
    val queryUseCase: PetRecommendationQueryUseCase =
        scope.get<PetRecommendationQueryUseCase>()
    val vaccineUseCase: PetRecommendationSearchUseCase =
        scope.get<PetRecommendationSearchUseCase>()
    val petAutocompleteSearchUseCase: PetAutocompleteSearchUseCase =
        scope.get<PetAutocompleteSearchUseCase>()
    val petHistoryUseCase: ManageModuleProductUseCase =
        scope.get<ManageModuleProductUseCase>()
    val petDetailUseCase: UpdateModuleProductUseCase =
        scope.get<UpdateModuleProductUseCase>()
    val deletePetUseCase: PetModuleFrequencyUseCase =
        scope.get<PetModuleFrequencyUseCase>()
    val updatePetUseCase: PetModuleVaccineUseCase =
        scope.get<PetModuleVaccineUseCase>()
    val petSettingsUseCase: PetModuleProductUseCase =
        scope.get<PetModuleProductUseCase>()
    val petRecordUseCase: SaveQuestionsAnswersUseCase =
        scope.get<SaveQuestionsAnswersUseCase>()
    val observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    // The arguments must follow the PetDetailsViewModel constructor exactly, because they are
    // passed by position.
    PetDetailsViewModel(
        petDetailsUseCase,
        queryUseCase,
        vaccineUseCase,
        petAutocompleteSearchUseCase,
        petHistoryUseCase,
        petDetailUseCase,
        deletePetUseCase,
        updatePetUseCase,
        petSettingsUseCase,
        petRecordUseCase,
        observeScheduler
    )
}

/**
 * Every use-case builder has the same shape. It resolves a fresh PetProfileApi and calls
 * Schedulers.io() again on each build, so no scheduler value is cached here.
 */
private fun createSaveVaccineUseCase(scope: Scope) = run {
    // scope.get throws if no definition matches. Here the factory for PetProfileApi always
    // matches, but it in turn needs a PetApi that some loaded module provides.
    val repository: PetProfileApi = scope.get<PetProfileApi>()
    // By default Schedulers.io() returns RxJava's shared IO scheduler, so every use case hands its
    // work to the same cached pool rather than to threads of its own.
    val subscribeScheduler: Scheduler = Schedulers.io()
    PetRecommendationQueryUseCase(
        repository,
        subscribeScheduler
    )
}

/**
 * Builds PetRecommendationSearchUseCase, which PetDetailsViewModel receives as vaccineUseCase.
 */
private fun createLoadVaccineUseCase(scope: Scope) = run {
    val repository: PetProfileApi = scope.get<PetProfileApi>()
    val subscribeScheduler: Scheduler = Schedulers.io()
    PetRecommendationSearchUseCase(
        repository,
        subscribeScheduler
    )
}

private fun createLoadPetUseCase(scope: Scope) = run {
    val repository: PetProfileApi = scope.get<PetProfileApi>()
    val subscribeScheduler: Scheduler = Schedulers.io()
    PetAutocompleteSearchUseCase(
        repository,
        subscribeScheduler
    )
}

/**
 * Builds ManageModuleProductUseCase, which PetDetailsViewModel receives as petHistoryUseCase.
 */
private fun createPetHistoryUseCase(scope: Scope) = run {
    val repository: PetProfileApi = scope.get<PetProfileApi>()
    val subscribeScheduler: Scheduler = Schedulers.io()
    ManageModuleProductUseCase(
        repository,
        subscribeScheduler
    )
}

private fun createPetDetailUseCase(scope: Scope) = run {
    val repository: PetProfileApi = scope.get<PetProfileApi>()
    val subscribeScheduler: Scheduler = Schedulers.io()
    UpdateModuleProductUseCase(
        repository,
        subscribeScheduler
    )
}

/**
 * Builds GetModuleGroupUseCase, the use case that GroupModulesViewModel and VaccineViewModel both
 * consume.
 */
private fun createDeletePetUseCase(scope: Scope) = run {
    val repository: PetProfileApi = scope.get<PetProfileApi>()
    val subscribeScheduler: Scheduler = Schedulers.io()
    GetModuleGroupUseCase(
        repository,
        subscribeScheduler
    )
}

private fun createUpdatePetUseCase(scope: Scope) = run {
    val repository: PetProfileApi = scope.get<PetProfileApi>()
    val subscribeScheduler: Scheduler = Schedulers.io()
    UpdateVaccineLastDoseUseCase(
        repository,
        subscribeScheduler
    )
}

private fun createPetSettingsUseCase(scope: Scope) = run {
    val repository: PetProfileApi = scope.get<PetProfileApi>()
    val subscribeScheduler: Scheduler = Schedulers.io()
    PetModuleFrequencyUseCase(
        repository,
        subscribeScheduler
    )
}

/**
 * This builder takes no scheduler. It adapts the resolved PetApi to PetProfileApi through
 * PetRemoteSource and runs once for each use case built.
 */
private fun createPetRepository(scope: Scope) = run {
    // If no loaded module declares PetApi, Koin throws NoBeanDefFoundException here, and every use
    // case and view model in this module then fails to resolve.
    val petRemoteApi: PetApi = scope.get<PetApi>()
    PetRemoteSource(
        petRemoteApi
    )
}

private fun createFetchPetUseCase(scope: Scope) = run {
    val repository: PetProfileApi = scope.get<PetProfileApi>()
    val subscribeScheduler: Scheduler = Schedulers.io()
    PetDetailsUseCase(
        repository,
        subscribeScheduler
    )
}

private fun createPetRecordUseCase(scope: Scope) = run {
    val repository: PetProfileApi = scope.get<PetProfileApi>()
    val subscribeScheduler: Scheduler = Schedulers.io()
    PetModuleVaccineUseCase(
        repository,
        subscribeScheduler
    )
}

private fun createVaccineUseCase(scope: Scope) = run {
    val repository: PetProfileApi = scope.get<PetProfileApi>()
    val subscribeScheduler: Scheduler = Schedulers.io()
    PetModuleProductUseCase(
        repository,
        subscribeScheduler
    )
}

/**
 * Builds SaveQuestionsAnswersUseCase, which PetDetailsViewModel receives as petRecordUseCase, its
 * last use-case argument before the scheduler.
 */
private fun createReminderUseCase(scope: Scope) = run {
    val repository: PetProfileApi = scope.get<PetProfileApi>()
    val subscribeScheduler: Scheduler = Schedulers.io()
    SaveQuestionsAnswersUseCase(
        repository,
        subscribeScheduler
    )
}
