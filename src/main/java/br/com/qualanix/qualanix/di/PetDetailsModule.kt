/*
 * Wires the pet details feature into the dependency container: one PetRepository binding feeds
 * twelve use case factories, and those use cases feed three view models. Each use case gets its
 * repository from the container together with Schedulers.io(). Each view model gets its use cases
 * from the container together with AndroidSchedulers.mainThread(). So the choice of scheduler is
 * fixed here rather than inside the classes.
 */
package br.com.qualanix.qualanix.di

import br.com.qualanix.qualanix.data.pet.repository.PetDataRepository
import br.com.qualanix.qualanix.pet.perfil.presentation.PetDetailsViewModel
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.FetchModuleGroupViewModel
import br.com.qualanix.qualanix.pet.preferencesmodules.presentation.vaccine.VaccineViewModel
import f9.PetRepository
import g9.AddModuleProductUseCase
import g9.AnswerModuleGroupQuestionsUseCase
import g9.CreateVaccineUseCase
import g9.DeleteModuleProductUseCase
import g9.FetchModuleUseCase
import g9.GetAutocompleteSuggestionsUseCase
import g9.GetPetDetailsUseCase
import g9.PetRecommendationsQueryUseCase
import g9.SearchPetProductUseCase
import g9.UpdateFrequencyUseCase
import g9.UpdateProductLastDoseUseCase
import g9.UpdateVaccineLastDoseUseCase
import oo.AndroidSchedulers
import org.koin.androidx.viewmodel.dsl.viewModel
import uq.module
import wo.Schedulers

val petDetailsModule = module {
    // This is the only PetRepository binding in this block, and every use case below resolves its
    // repository = get() from the container.
    factory<PetRepository> { PetDataRepository(get()) }

    // Every use case entry from here on follows the same shape, so a new one should also take
    // repository = get() and scheduler = Schedulers.io() to match.
    factory {
        GetPetDetailsUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        PetRecommendationsQueryUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        SearchPetProductUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        GetAutocompleteSuggestionsUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        AddModuleProductUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        DeleteModuleProductUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        FetchModuleUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        CreateVaccineUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        UpdateFrequencyUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        UpdateVaccineLastDoseUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        UpdateProductLastDoseUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    factory {
        AnswerModuleGroupQuestionsUseCase(
            repository = get(),
            scheduler = Schedulers.io()
        )
    }

    // FetchModuleGroupViewModel shares FetchModuleUseCase with VaccineViewModel, so changing that
    // use case's constructor affects both view models.
    viewModel {
        FetchModuleGroupViewModel(
            fetchModuleUseCase = get(),
            scheduler = AndroidSchedulers.mainThread()
        )
    }

    // CreateVaccineUseCase is used only here. The delete, frequency and vaccine last dose use
    // cases are also injected into PetDetailsViewModel.
    viewModel {
        VaccineViewModel(
            fetchModuleUseCase = get(),
            deleteModuleProductUseCase = get(),
            createVaccineUseCase = get(),
            updateFrequencyUseCase = get(),
            updateVaccineLastDoseUseCase = get(),
            scheduler = AndroidSchedulers.mainThread()
        )
    }

    // This entry needs ten use case bindings, so if any of the factories above is removed, this
    // view model can no longer be resolved.
    viewModel {
        PetDetailsViewModel(
            getPetDetailsUseCase = get(),
            petRecommendationsQueryUseCase = get(),
            searchPetProductUseCase = get(),
            getAutocompleteSuggestionsUseCase = get(),
            addModuleProductUseCase = get(),
            deleteModuleProductUseCase = get(),
            updateFrequencyUseCase = get(),
            updateVaccineLastDoseUseCase = get(),
            updateProductLastDoseUseCase = get(),
            answerModuleGroupQuestionsUseCase = get(),
            scheduler = AndroidSchedulers.mainThread()
        )
    }
}
